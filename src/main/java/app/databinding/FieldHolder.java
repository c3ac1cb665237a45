package app.databinding;

/**
 * Views of a detail container, kept by position (ViewHolderBinding.bindDetail): first and second
 * hold the container itself, third to tenth its eight text views in lookup order.
 */
public final class FieldHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
}
