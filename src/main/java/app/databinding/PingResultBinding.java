package app.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The statistics card of the ping test (view ping_result in R.layout.history_item). The
 * headings are labelA, labelC, labelE, labelF, labelG, labelH; labelI holds the host; the values
 * are labelD (replies), labelJ (min), labelL (average), labelM (max), labelN (jitter), labelO
 * (standard deviation) and labelP (loss); labelK the last reply.
 */
public final class PingResultBinding {
    public final TextView labelA;
    public final CardView cardView;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView labelG;
    public final TextView labelH;
    public final TextView labelI;
    public final TextView labelJ;
    public final TextView labelK;
    public final TextView labelL;
    public final TextView labelM;
    public final TextView labelN;
    public final TextView labelO;
    public final TextView labelP;

    public PingResultBinding(TextView labelA, CardView cardView, TextView labelC, TextView labelD, TextView labelE,
            TextView labelF, TextView labelG, TextView labelH, TextView labelI, TextView labelJ, TextView labelK,
            TextView labelL, TextView labelM, TextView labelN, TextView labelO, TextView labelP) {
        this.labelA = labelA;
        this.cardView = cardView;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
    }
}
