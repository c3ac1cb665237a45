package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the result row of the shared speed result: header and icon, the summary and detail
 * texts, the ping, jitter, download, upload and loss figures with their labels, and the fourteen
 * suitability icons in their container. The screen's binding fills the fields from its layout.
 */
public final class ResultBinding {
    public View resultRoot;
    public View resultCard;
    public TextView headerText;
    public ImageView tintedIcon;
    public TextView summaryText;
    public TextView detailText;
    public TextView pingValueText;
    public TextView jitterValueText;
    public TextView pingLabelText;
    public TextView jitterLabelText;
    public TextView downloadValueText;
    public TextView uploadValueText;
    public TextView downloadLabelText;
    public TextView uploadLabelText;
    public TextView lossValueText;
    public TextView rowValueA;
    public TextView rowValueB;
    public TextView lossLabelText;
    public View container;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    public ImageView iconSix;
    public ImageView iconSeven;
    public ImageView iconEight;
    public ImageView iconNine;
    public ImageView iconTen;
    public ImageView iconEleven;
    public ImageView iconTwelve;
    public ImageView iconThirteen;
    public ImageView iconFourteen;
}
