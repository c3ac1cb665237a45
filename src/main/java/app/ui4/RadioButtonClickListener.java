/*
 * Click handler bound to one option of a MyRadioButton. On a click it writes that option's index
 * into the button, recolors the button, and then reports the new index to the registered listener,
 * if one is set. Each option gets its own instance, and type chooses which index it selects.
 */
package app.ui4;

import android.view.View;

import net.wellania.wifi.speedtest.views.MyRadioButton;

public final class RadioButtonClickListener implements View.OnClickListener {
    public final int type;
    public final MyRadioButton radioButton;

    public RadioButtonClickListener(MyRadioButton button, int type) {
        this.type = type;
        this.radioButton = button;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 select that option; any other type selects 2 if a third option exists, else 1.
        switch (type) {
            case 0:
                {
                    MyRadioButton button = this.radioButton;
                    button.selectedIndex = 0;
                    // Colors are refreshed before the listener is notified, so the button already
                    // shows the new selection when the callback runs.
                    button.updateColors();
                    MyRadioButtonListener listener = button.radioListener;
                    if (listener != null) {
                        // The listener receives selectedIndex, which was just set on the line
                        // above.
                        listener.onSelected(button.selectedIndex);
                    }
                    return;
                }
            case 1:
                {
                    MyRadioButton button = this.radioButton;
                    button.selectedIndex = 1;
                    button.updateColors();
                    MyRadioButtonListener listener = button.radioListener;
                    if (listener != null) {
                        listener.onSelected(button.selectedIndex);
                    }
                    return;
                }
            default:
                {
                    MyRadioButton button = this.radioButton;
                    // When extra buttons are hidden, any type other than 0 or 1 falls back to 1,
                    // so such a click reselects the second option.
                    button.selectedIndex = button.showExtraButtons ? 2 : 1;
                    button.updateColors();
                    MyRadioButtonListener listener = button.radioListener;
                    if (listener != null) {
                        listener.onSelected(button.selectedIndex);
                    }
                    return;
                }
        }
    }
}
