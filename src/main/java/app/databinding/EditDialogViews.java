package app.databinding;

/**
 * Views of the transfer-time edit dialog and of the data usage result screen. Like the other merged
 * bindings its fields are typed Object; each user fills the ones of its own layout and casts them
 * back to the view types it stored.
 */
public final class EditDialogViews {
    public Object fileSizeInput;
    public Object fileSizeUnitSpinner;
    public Object speedFileSizeInput;
    public Object speedFileSizeUnitSpinner;
    public Object statusIconA;
    public Object statusIconB;
    public Object labelText;
    public Object hintText;
    public Object valueText;
    public Object detailText;
    public Object rootLayout;
    public Object retryLayout;
    public Object wholeLayout;
    public Object recyclerView;
    public Object downloadTitleText;
    public Object downloadSpeedText;
    public Object uploadTitleText;
    public Object uploadSpeedText;
    public Object pingView;
    public Object retryView;
}
