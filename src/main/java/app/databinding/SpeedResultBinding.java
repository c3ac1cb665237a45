/*
 * Wraps the views of several inflated layouts in one holder. The static bind methods find each
 * required child of a root view by resource ID, wrap row views with their own binding classes, and
 * pass everything to the constructor for that layout. Every constructor fills the same thirteen
 * final positional slots: first to ninth, panel and the three text slots, each in its own order.
 * Some constructors also copy those slots into public named fields that particular screens read:
 * the icon and row layouts get two alias sets from nameCompareSlots, and the theme layout gets its
 * own names. A bind method either returns a complete holder or throws, naming the first missing
 * view.
 */
package app.databinding;

import views.ViewFinder;

import screens.ActivityLanguagesBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import data.DatabaseConnection;

import ui.ItemBinding;

import net.wellania.wifi.speedtest.views.MobileRatioRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class SpeedResultBinding {
    /**
     * Positional slots are typed as Object because what they hold depends on the constructor.
     * First, for instance, holds an ImageView from bindWithIcons, an ActivityLanguagesBinding from
     * bindWithRows, and the close button image in the theme layout. Readers must cast to whatever
     * the constructor they rely on stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    /**
     * Holds a view in every constructor: a RelativeLayout in the icon, row, theme and Lottie
     * layouts, and the last argument, a plain View, in the constructor that starts with a
     * LinearLayout.
     */
    public final View panel;
    /**
     * The text slots hold TextViews in every constructor. In the theme layout firstText is also
     * applyButtonText and thirdText is titleText, while secondText has no named alias.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Hold DatabaseConnection rows in the icon layout and plain TextViews in the row, LinearLayout
     * and Lottie layouts. In the theme layout they hold the preview, the time boxes and the speed
     * box.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /** Named views of the theme screen's layout (ThemeSelectionActivity); null for other layouts. */
    public Object applyButton;
    public Object closeButton;
    public Object headerImage;
    public Object preview;
    /** The same preview, under the name AdsResultHandler reads it by. */
    public Object cellOne;
    public Object timeBoxes;
    public Object speedBox;
    public Object rootLayout;
    public Object themesList;
    public Object badgeImage;
    public TextView applyButtonText;
    public View backButton;
    public TextView titleText;
    /**
     * The same slots of the icons and rows layouts under the names the comparison's share screen
     * reads them by; set by those two constructors.
     */
    public Object iconOne;
    public Object iconTwo;
    public Object iconThree;
    public Object cellTwo;
    public Object cellThree;
    public Object rowFour;
    public Object rowFive;
    public Object rowSix;
    public Object root;
    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    /** The same slots again under the names the comparison screen reads them by. */
    public Object leadingItem;
    public Object middleItem;
    public Object trailingItem;
    public Object firstDetail;
    public Object secondDetail;
    public Object thirdDetail;
    public Object fourthDetail;
    public Object firstExtra;
    public Object secondExtra;
    public Object card;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;

    /**
     * Icon layout holder, built by bindWithIcons. Slots follow argument order, so the four
     * DatabaseConnection rows fill fourth to seventh and the two ItemBinding rows fill eighth and
     * ninth.
     */
    public SpeedResultBinding(ImageView imageView, ImageView imageView2, ImageView imageView3, DatabaseConnection databaseConnection, DatabaseConnection databaseConnection2, DatabaseConnection databaseConnection3, DatabaseConnection databaseConnection4, ItemBinding itemBinding, ItemBinding itemBinding2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        this.first = imageView;
        this.second = imageView2;
        this.third = imageView3;
        this.fourth = databaseConnection;
        this.fifth = databaseConnection2;
        this.sixth = databaseConnection3;
        this.seventh = databaseConnection4;
        this.eighth = itemBinding;
        this.ninth = itemBinding2;
        this.panel = relativeLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        // Must stay the last statement: the aliases copy the slot values as they are at this
        // point, and before the assignments above those final fields still read as null.
        nameCompareSlots();
    }

    /**
     * Row layout holder, built by bindWithRows, and its slots do not follow argument order. The
     * first three row bindings go to first to third and the last three to seventh to ninth, while
     * textView4 to textView6 fill fourth to sixth. So the fourth row binding is read as seventh,
     * rowFour or fourthDetail, not as fourth.
     */
    public SpeedResultBinding(ActivityLanguagesBinding activityLanguagesBinding, ActivityLanguagesBinding activityLanguagesBinding2, ActivityLanguagesBinding activityLanguagesBinding3, ActivityLanguagesBinding activityLanguagesBinding4, ActivityLanguagesBinding activityLanguagesBinding5, ActivityLanguagesBinding activityLanguagesBinding6, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.first = activityLanguagesBinding;
        this.second = activityLanguagesBinding2;
        this.third = activityLanguagesBinding3;
        this.seventh = activityLanguagesBinding4;
        this.eighth = activityLanguagesBinding5;
        this.ninth = activityLanguagesBinding6;
        this.panel = relativeLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourth = textView4;
        this.fifth = textView5;
        this.sixth = textView6;
        nameCompareSlots();
    }

    /**
     * Copies the thirteen positional slots into two alias sets, so both sets reference the same
     * view objects; for example, iconOne and leadingItem both equal first. The copies are taken
     * once, so reassigning one alias later does not move the others. In all three constructors
     * that set cellOne, it ends up equal to fourth.
     */
    private void nameCompareSlots() {
        this.iconOne = this.first;
        this.iconTwo = this.second;
        this.iconThree = this.third;
        this.cellOne = this.fourth;
        this.cellTwo = this.fifth;
        this.cellThree = this.sixth;
        this.rowFour = this.seventh;
        this.rowFive = this.eighth;
        this.rowSix = this.ninth;
        this.root = this.panel;
        this.titleView = this.firstText;
        this.subtitleView = this.secondText;
        this.valueView = this.thirdText;
        this.leadingItem = this.first;
        this.middleItem = this.second;
        this.trailingItem = this.third;
        this.firstDetail = this.fourth;
        this.secondDetail = this.fifth;
        this.thirdDetail = this.sixth;
        this.fourthDetail = this.seventh;
        this.firstExtra = this.eighth;
        this.secondExtra = this.ninth;
        this.card = this.panel;
        this.firstLabel = this.firstText;
        this.secondLabel = this.secondText;
        this.thirdLabel = this.thirdText;
    }

    /** bindWithIcons, as the comparison screen calls it. */
    public static SpeedResultBinding bindPrimary(View view) {
        return bindWithIcons(view);
    }

    /** bindWithRows, as the comparison screen calls it. */
    public static SpeedResultBinding bindAlternate(View view) {
        return bindWithRows(view);
    }

    /** bindWithIcons, as the comparison's share screen calls it. */
    public static SpeedResultBinding bind(View view) {
        return bindWithIcons(view);
    }

    /** bindWithRows, as the comparison's share screen calls it. */
    public static SpeedResultBinding bindVariant(View view) {
        return bindWithRows(view);
    }

    /**
     * Theme layout holder. Second is assigned before first: relativeLayout2 becomes second and
     * applyButton, and imageView becomes first and closeButton. This constructor never calls
     * nameCompareSlots, so iconOne and the other comparison names stay null here.
     */
    public SpeedResultBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2, PreviewBinding previewBinding, ViewHolderBinding viewHolderBinding, MobileRatioRelativeLayout mobileRatioRelativeLayout, RelativeLayout relativeLayout3, RecyclerView recyclerView, ImageView imageView3, TextView textView, TextView textView2, RelativeLayout relativeLayout4, TextView textView3) {
        this.second = relativeLayout2;
        this.first = imageView;
        this.third = imageView2;
        this.fourth = previewBinding;
        this.fifth = viewHolderBinding;
        this.sixth = mobileRatioRelativeLayout;
        this.seventh = relativeLayout3;
        this.eighth = recyclerView;
        this.ninth = imageView3;
        this.firstText = textView;
        this.secondText = textView2;
        this.panel = relativeLayout4;
        this.thirdText = textView3;
        // ThemeSelectionActivity reads the views of its layout by these names.
        this.applyButton = relativeLayout2;
        this.closeButton = imageView;
        this.headerImage = imageView2;
        this.preview = previewBinding;
        this.cellOne = previewBinding;
        this.timeBoxes = viewHolderBinding;
        this.speedBox = mobileRatioRelativeLayout;
        this.rootLayout = relativeLayout3;
        this.themesList = recyclerView;
        this.badgeImage = imageView3;
        this.applyButtonText = textView;
        this.backButton = relativeLayout4;
        this.titleText = textView3;
    }

    /**
     * Fills only the positional slots, so every named field stays null. The image goes to first,
     * the ViewHolderBinding to second and the inner LinearLayout to third. The nine texts fill
     * firstText, secondText and thirdText and then fourth to ninth, and the trailing View goes to
     * panel.
     */
    public SpeedResultBinding(LinearLayout linearLayout, ImageView imageView, ViewHolderBinding viewHolderBinding, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view) {
        this.first = imageView;
        this.second = viewHolderBinding;
        this.third = linearLayout2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourth = textView4;
        this.fifth = textView5;
        this.sixth = textView6;
        this.seventh = textView7;
        this.eighth = textView8;
        this.ninth = textView9;
        this.panel = view;
    }

    /**
     * Also positional only: third holds the LottieAnimationView, ninth the third RelativeLayout
     * and panel the fourth. The eight texts run from firstText to thirdText and then fourth to
     * eighth, so code reading fourth here gets a TextView, not the DatabaseConnection the icon
     * layout puts there.
     */
    public SpeedResultBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.first = imageView;
        this.second = relativeLayout2;
        this.third = lottieAnimationView;
        this.ninth = relativeLayout3;
        this.panel = relativeLayout4;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourth = textView4;
        this.fifth = textView5;
        this.sixth = textView6;
        this.seventh = textView7;
        this.eighth = textView8;
    }

    /**
     * Binds the row layout. It looks up fifteen children of view in a fixed order and wraps six of
     * them with ActivityLanguagesBinding.bind. Thirteen are passed to the row constructor; the
     * other two only have to be present.
     */
    public static SpeedResultBinding bindWithRows(View view) {
        // n always holds the ID of the lookup in progress. When a lookup returns null, the nesting
        // falls through to the throw with n naming that view.
        int n = 2131362228;
        // Presence check only: if this image is missing, the bind fails like it would for any
        // other required view.
        if ((ImageView)ViewFinder.findChildViewById(n, view) != null) {
            n = 2131362290;
            View view2 = ViewFinder.findChildViewById(n, view);
            if (view2 != null) {
                // Each row is bound as soon as it is found. If a later view is missing, the whole
                // call still throws and these row bindings are dropped.
                ActivityLanguagesBinding activityLanguagesBinding = ActivityLanguagesBinding.bind(view2);
                n = 2131362291;
                View view3 = ViewFinder.findChildViewById(n, view);
                if (view3 != null) {
                    ActivityLanguagesBinding activityLanguagesBinding2 = ActivityLanguagesBinding.bind(view3);
                    n = 2131362292;
                    View view4 = ViewFinder.findChildViewById(n, view);
                    if (view4 != null) {
                        ActivityLanguagesBinding activityLanguagesBinding3 = ActivityLanguagesBinding.bind(view4);
                        n = 2131362293;
                        View view5 = ViewFinder.findChildViewById(n, view);
                        if (view5 != null) {
                            ActivityLanguagesBinding activityLanguagesBinding4 = ActivityLanguagesBinding.bind(view5);
                            n = 2131362294;
                            View view6 = ViewFinder.findChildViewById(n, view);
                            if (view6 != null) {
                                ActivityLanguagesBinding activityLanguagesBinding5 = ActivityLanguagesBinding.bind(view6);
                                n = 2131362295;
                                View view7 = ViewFinder.findChildViewById(n, view);
                                if (view7 != null) {
                                    ActivityLanguagesBinding activityLanguagesBinding6 = ActivityLanguagesBinding.bind(view7);
                                    n = 2131362611;
                                    RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(n, view);
                                    if (relativeLayout != null) {
                                        n = 2131362932;
                                        TextView textView = (TextView)ViewFinder.findChildViewById(n, view);
                                        if (textView != null) {
                                            n = 2131362966;
                                            TextView textView2 = (TextView)ViewFinder.findChildViewById(n, view);
                                            if (textView2 != null) {
                                                n = 2131362979;
                                                TextView textView3 = (TextView)ViewFinder.findChildViewById(n, view);
                                                if (textView3 != null) {
                                                    n = 2131363000;
                                                    TextView textView4 = (TextView)ViewFinder.findChildViewById(n, view);
                                                    if (textView4 != null) {
                                                        n = 2131363001;
                                                        TextView textView5 = (TextView)ViewFinder.findChildViewById(n, view);
                                                        if (textView5 != null) {
                                                            n = 2131363019;
                                                            // Another presence-only check before the last text
                                                            // is looked up.
                                                            if ((TextView)ViewFinder.findChildViewById(n, view) != null) {
                                                                n = 2131363164;
                                                                TextView textView6 = (TextView)ViewFinder.findChildViewById(n, view);
                                                                if (textView6 != null) {
                                                                    // The cast requires the root to be a LinearLayout.
                                                                    // Any other root type throws ClassCastException
                                                                    // here, after all the children were found.
                                                                    LinearLayout linearLayout = (LinearLayout)view;
                                                                    // The row constructor reorders the slots as
                                                                    // described there and then sets the comparison
                                                                    // aliases.
                                                                    return new SpeedResultBinding(activityLanguagesBinding, activityLanguagesBinding2, activityLanguagesBinding3, activityLanguagesBinding4, activityLanguagesBinding5, activityLanguagesBinding6, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns n into the resource's
        // name for the message, and throwing means callers never receive a partially filled
        // holder. For example, if only the last text is absent, every earlier lookup succeeds and
        // n still holds the ID set just before that lookup.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the icon layout with thirteen lookups: three ImageViews, four rows wrapped by
     * DatabaseConnection.bind, two wrapped by ItemBinding.bind, a RelativeLayout and three
     * TextViews. All of them go to the icon constructor in lookup order.
     */
    public static SpeedResultBinding bindWithIcons(View view) {
        // As in bindWithRows, n tracks the current lookup so the final throw names the first
        // missing child.
        int n = 2131362223;
        ImageView imageView = (ImageView)ViewFinder.findChildViewById(n, view);
        if (imageView != null) {
            n = 2131362239;
            ImageView imageView2 = (ImageView)ViewFinder.findChildViewById(n, view);
            if (imageView2 != null) {
                n = 2131362240;
                ImageView imageView3 = (ImageView)ViewFinder.findChildViewById(n, view);
                if (imageView3 != null) {
                    n = 2131362270;
                    View view2 = ViewFinder.findChildViewById(n, view);
                    if (view2 != null) {
                        DatabaseConnection databaseConnection = DatabaseConnection.bind(view2);
                        n = 2131362271;
                        View view3 = ViewFinder.findChildViewById(n, view);
                        if (view3 != null) {
                            DatabaseConnection databaseConnection2 = DatabaseConnection.bind(view3);
                            n = 2131362273;
                            View view4 = ViewFinder.findChildViewById(n, view);
                            if (view4 != null) {
                                DatabaseConnection databaseConnection3 = DatabaseConnection.bind(view4);
                                n = 2131362274;
                                View view5 = ViewFinder.findChildViewById(n, view);
                                if (view5 != null) {
                                    DatabaseConnection databaseConnection4 = DatabaseConnection.bind(view5);
                                    n = 2131362275;
                                    View view6 = ViewFinder.findChildViewById(n, view);
                                    if (view6 != null) {
                                        // The two ItemBinding rows become eighth and ninth, read
                                        // as rowFive and rowSix or as firstExtra and secondExtra.
                                        ItemBinding itemBinding = ItemBinding.bind(view6);
                                        n = 2131362276;
                                        View view7 = ViewFinder.findChildViewById(n, view);
                                        if (view7 != null) {
                                            ItemBinding itemBinding2 = ItemBinding.bind(view7);
                                            n = 2131362610;
                                            RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(n, view);
                                            if (relativeLayout != null) {
                                                n = 2131362978;
                                                TextView textView = (TextView)ViewFinder.findChildViewById(n, view);
                                                if (textView != null) {
                                                    n = 2131363074;
                                                    TextView textView2 = (TextView)ViewFinder.findChildViewById(n, view);
                                                    if (textView2 != null) {
                                                        n = 2131363078;
                                                        TextView textView3 = (TextView)ViewFinder.findChildViewById(n, view);
                                                        if (textView3 != null) {
                                                            // Same root check: a root that is not a LinearLayout
                                                            // throws ClassCastException instead of the
                                                            // missing-view error.
                                                            LinearLayout linearLayout = (LinearLayout)view;
                                                            return new SpeedResultBinding(imageView, imageView2, imageView3, databaseConnection, databaseConnection2, databaseConnection3, databaseConnection4, itemBinding, itemBinding2, relativeLayout, textView, textView2, textView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same error path as bindWithRows. For example, if only the second image is missing, n
        // still holds the ID set at that lookup, and its name ends the message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
