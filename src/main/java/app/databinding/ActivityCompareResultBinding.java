package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bars.SpeedBarBinding;
import data.DatabaseConnection;
import screens.ActivityLanguagesBinding;

/**
 * Views of the comparison's share screen (layout 0x7f0d001e, CompareSpeedResultShareActivity):
 * the header bar, the two result panels, the stat titles, the chart cards, the transfer-time card,
 * the titles and dates, and the share button. ShareClickListener reads the captured layout and
 * the date it stamps under llMainLayout and dateText.
 */
public final class ActivityCompareResultBinding {
    public final RelativeLayout root;
    public final TextView shareButton;
    public final SpeedResultBinding speedOne;
    public final ActivityLanguagesBinding statCell;
    public final SpeedResultBinding speedTwo;
    public final CardsBinding cards;
    public final SpeedBarBinding score;
    public final LinearLayout llMainLayout;
    public final View backgroundView;
    public final DatabaseConnection header;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final Object titleFour;
    public final TextView datePreOne;
    public final TextView datePreTwo;
    public final TextView firstDateText;
    public final TextView secondDateText;
    public final TextView nowDateText;
    /** The date stamped before the capture: the same view as nowDateText. */
    public final TextView dateText;
    public final LinearLayout headerLayout;

    /** The nine labels are taken in the order of their ids. */
    public ActivityCompareResultBinding(RelativeLayout root, TextView shareButton, SpeedResultBinding speedOne,
                                        ActivityLanguagesBinding statCell, SpeedResultBinding speedTwo, CardsBinding cards,
                                        SpeedBarBinding score, LinearLayout llMainLayout, View backgroundView,
                                        DatabaseConnection header, TextView labelOne, TextView labelTwo, TextView labelThree,
                                        TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
                                        TextView labelEight, TextView labelNine, LinearLayout headerLayout) {
        this.root = root;
        this.shareButton = shareButton;
        this.speedOne = speedOne;
        this.statCell = statCell;
        this.speedTwo = speedTwo;
        this.cards = cards;
        this.score = score;
        this.llMainLayout = llMainLayout;
        this.backgroundView = backgroundView;
        this.header = header;
        this.titleOne = labelOne;
        this.titleTwo = labelTwo;
        this.titleThree = labelThree;
        this.titleFour = labelFour;
        this.datePreOne = labelFive;
        this.datePreTwo = labelSix;
        this.firstDateText = labelSeven;
        this.secondDateText = labelEight;
        this.nowDateText = labelNine;
        this.dateText = labelNine;
        this.headerLayout = headerLayout;
    }
}
