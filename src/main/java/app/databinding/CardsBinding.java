/*
 * Groups eight views or values, typed as Object, so one holder class can back several screens.
 * inflate builds it from the home layout, bind looks up a comparison screen's cards and labels by
 * resource ID, and another constructor takes plain strings, a list and a dispatcher. Each
 * constructor sets the eight final fields, but only the one bind calls also fills the eight chart
 * and title aliases, which otherwise stay null. The typed getters cast those Object fields back,
 * so they work only on an instance built from a layout whose views have the expected classes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.dispatch.RoleDispatcher;
import net.wellania.wifi.speedtest.R;
import ui.ItemBinding;
import views.ViewFinder;

/**
 * Holds eight values; the constructors fill them from different layouts or from plain data.
 */
public final class CardsBinding {

    /**
     * Final slots shared by all four constructors; what each one holds depends on which
     * constructor ran. For example, cardOne is the home root RelativeLayout from inflate, a Button
     * from the second constructor, an ItemBinding from bind and a String from the data
     * constructor.
     */
    public final Object cardOne;
    public final Object cardTwo;
    public final Object cardThree;
    public final Object cardFour;
    public final Object panel;
    public final Object titleText;
    public final Object valueText;
    public final Object subtitleText;
    /**
     * The chart cards of the comparison screen under the names it reads them by; set by the
     * constructor that bind(View) uses.
     */
    public Object firstDownloadChart;
    public Object secondDownloadChart;
    public Object firstUploadChart;
    public Object secondUploadChart;
    /**
     * card, firstTitle, secondTitle and unitText alias panel, titleText, subtitleText and
     * valueText. secondTitle takes subtitleText and unitText takes valueText, which is not the
     * order the source fields are declared in.
     */
    public Object card;
    public Object firstTitle;
    public Object secondTitle;
    public Object unitText;

    /**
     * Home screen constructor used by inflate. The root RelativeLayout arrives as both panel and
     * cardOne, so getRoot and getMainActivityHome return the same view.
     */
    public CardsBinding(RelativeLayout panel, LinearLayout cardTwo, MyRadioButtonBinding cardThree, MyRadioButtonBinding cardFour, MyRadioButtonBinding titleText, MyRadioButtonBinding valueText, FrameLayout subtitleText, RelativeLayout cardOne) {
        this.panel = panel;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.cardOne = cardOne;
    }

    /**
     * Fills only the eight final fields from buttons and text views; the alias fields keep their
     * default null.
     */
    public CardsBinding(RelativeLayout root, Button cardOne, Button cardTwo, RelativeLayout panel, TextView cardThree, TextView cardFour, TextView titleText, TextView valueText, TextView subtitleText) {
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.panel = panel;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
/**
 * Looks up eight required children in a fixed order and stops at the first that is absent. id
 * always holds the ID last tried, so the failure message names that exact view. Each of the four
 * card views is wrapped with ItemBinding.bind before the next lookup.
 */
public static CardsBinding bind(View view) {
        int id = 2131362243;
        // Each nested test needs the previous view to exist. A null at any level drops straight to
        // the exception below without trying later IDs.
        if ((ImageView) ViewFinder.findChildView(id, view) != null) {
            id = 2131362279;
            View card1 = ViewFinder.findChildView(id, view);
            if (card1 != null) {
                ItemBinding b1 = ItemBinding.bind(card1);
                id = 2131362280;
                View card2 = ViewFinder.findChildView(id, view);
                if (card2 != null) {
                    ItemBinding b2 = ItemBinding.bind(card2);
                    id = 2131362303;
                    View ivCard1 = ViewFinder.findChildView(id, view);
                    if (ivCard1 != null) {
                        ItemBinding b3 = ItemBinding.bind(ivCard1);
                        id = 2131362304;
                        View ivCard2 = ViewFinder.findChildView(id, view);
                        if (ivCard2 != null) {
                            ItemBinding b4 = ItemBinding.bind(ivCard2);
                            id = 2131362612;
                            RelativeLayout llCard = (RelativeLayout) ViewFinder.findChildView(id, view);
                            if (llCard != null) {
                                id = 2131362932;
                                TextView t1 = (TextView) ViewFinder.findChildView(id, view);
                                if (t1 != null) {
                                    id = 2131363061;
                                    TextView t2 = (TextView) ViewFinder.findChildView(id, view);
                                    if (t2 != null) {
                                        id = 2131363164;
                                        TextView txt = (TextView) ViewFinder.findChildView(id, view);
                                        if (txt != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            // Argument order matches the ItemBinding constructor:
                                            // t1 becomes titleText, t2 valueText and txt
                                            // subtitleText, and that constructor then copies them
                                            // into the alias fields.
                                            return new CardsBinding(b1, b2, b3, b4,
                                                    llCard, t1, t2, txt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message, and it throws Resources.NotFoundException itself if the
        // view's resources do not know the ID.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * The only constructor that fills both sets of fields, so code reading firstDownloadChart or
     * unitText needs an instance from bind.
     */
    public CardsBinding(ItemBinding cardOne, ItemBinding cardTwo, ItemBinding cardThree, ItemBinding cardFour, RelativeLayout panel, TextView titleText, TextView valueText, TextView subtitleText) {
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.panel = panel;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.firstDownloadChart = cardOne;
        this.secondDownloadChart = cardTwo;
        this.firstUploadChart = cardThree;
        this.secondUploadChart = cardFour;
        this.card = panel;
        this.firstTitle = titleText;
        this.secondTitle = subtitleText;
        this.unitText = valueText;
    }
/**
 * Holds plain data rather than views. getRoot, getMainActivityHome and getLinearLayout1 throw
 * ClassCastException on such an instance, because panel, cardOne and cardTwo hold a String, a
 * String and an ArrayList.
 */
public CardsBinding(String panel, String cardOne, ArrayList cardTwo, String cardThree, String cardFour, String titleText, String valueText, RoleDispatcher subtitleText) {
        this.panel = panel;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    /**
     * HomeActivity's layout: the root, the bottom bar with the four tabs, and the frame that holds
     * the tab's fragment. Filled through the first constructor.
     */
    public static CardsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the layout's root comes back unattached, and
        // its XML layout params are not resolved against any parent.
        View view = inflater.inflate(R.layout.activity_home, null, false);
        return new CardsBinding((RelativeLayout) view, (LinearLayout) view.findViewById(R.id.linearLayout1),
                MyRadioButtonBinding.bind(view.findViewById(R.id.tab_speed_test)), MyRadioButtonBinding.bind(view.findViewById(R.id.tab_tools)),
                MyRadioButtonBinding.bind(view.findViewById(R.id.tab_history)), MyRadioButtonBinding.bind(view.findViewById(R.id.tab_settings)),
                (FrameLayout) view.findViewById(R.id.home_fragment_container), (RelativeLayout) view);
    }

    /**
     * Returns panel, which is the root only for instances from inflate; for bind it is the card
     * RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return (RelativeLayout) this.panel;
    }

    public RelativeLayout getMainActivityHome() {
        return (RelativeLayout) this.cardOne;
    }

    /**
     * cardTwo is a LinearLayout only for inflate. For bind it is an ItemBinding, so this cast
     * fails.
     */
    public LinearLayout getLinearLayout1() {
        return (LinearLayout) this.cardTwo;
    }
}
