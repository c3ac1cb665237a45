/*
 * Holds the views of the speed calculator screen in final fields that the constructor sets once
 * and never changes. Three of those views are reachable under two names each: downloadInput is the
 * same object as valueInput, uploadInput is rateInput, and resultContainer is actionButton. Any
 * change made through one name, such as new text, shows up under the other.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.wellania.wifi.speedtest.views.SpeedCalculatorClock;

/**
 * Binding of the speed calculator screen (layout 2131558441). valueInput is the speed, rateInput
 * the data size; actionButton fills the speed from the last test and shows only when one exists.
 */
public final class SpeedCalculatorBinding {
    public final LinearLayout root;
    public final CardView cardView1;
    public final CardView cardView2;
    public final CardView cardView3;
    public final EditText valueInput;
    public final EditText rateInput;
    public final FrameLayout adContainer;
    public final ImageView refreshButton;
    public final LinearLayout buttonLeft;
    public final LinearLayout buttonRight;
    public final LinearLayout mainLayout;
    /**
     * A custom clock view from the app's views package, not a stock Android widget.
     */
    public final SpeedCalculatorClock speedClock;
    public final TextView resultText;
    public final Spinner speedUnitSpinner;
    public final Spinner dataUnitSpinner;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView actionButton;
    public final TextView headerText;
    /** The same views under the names the focus listener and the history observer use. */
    public final EditText downloadInput;
    public final EditText uploadInput;
    public final TextView resultContainer;

    /**
     * Stores every argument as it is, with no null checks, so a null argument leaves both its
     * field and any alias of it null. Callers must pass the views in exactly this parameter order,
     * because many parameters share a type and a swap would still compile.
     */
    public SpeedCalculatorBinding(LinearLayout root, CardView cardView1, CardView cardView2, CardView cardView3,
            EditText valueInput, EditText rateInput, FrameLayout adContainer, ImageView refreshButton,
            LinearLayout buttonLeft, LinearLayout buttonRight, LinearLayout mainLayout, SpeedCalculatorClock speedClock,
            TextView resultText, Spinner speedUnitSpinner, Spinner dataUnitSpinner, TextView labelA, TextView labelB,
            TextView labelC, TextView labelD, TextView labelE, TextView labelF, TextView actionButton, TextView headerText) {
        this.root = root;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.valueInput = valueInput;
        this.rateInput = rateInput;
        this.adContainer = adContainer;
        this.refreshButton = refreshButton;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.mainLayout = mainLayout;
        this.speedClock = speedClock;
        this.resultText = resultText;
        this.speedUnitSpinner = speedUnitSpinner;
        this.dataUnitSpinner = dataUnitSpinner;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.actionButton = actionButton;
        this.headerText = headerText;
        // The aliases are copied from the parameters, not read back from the fields, so they hold
        // the same objects as the three originals.
        this.downloadInput = valueInput;
        this.uploadInput = rateInput;
        this.resultContainer = actionButton;
    }
}
