package app.ui4;

/** Told which segment of a MyRadioButton the user picked. */
public interface MyRadioButtonListener {
    void onSelected(int index);
}
