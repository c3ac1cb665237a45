/*
 * Gathers the views of three layouts in one type. Two public constructors take views the caller
 * has already found: one for the gauge and one for the navLayout panel. The static inflate method
 * builds the compare selection screen itself and looks up each view by id. Final fields that a
 * layout lacks are set to null, so a reader must know which path built the instance. The non-final
 * compare fields stay null unless inflate filled them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.views.MyCircleProgressBar;

/**
 * Views of two layouts under shared names: the gauge (R.layout.super_gauge, 24 views) and the
 * server/result panel of the speed test screen (navLayout include of R.layout.main, 15 views).
 * Fields are View where the two layouts put different widgets in the same name.
 */
public final class SuperGaugeBinding {
    /**
     * Null when the navLayout constructor built this binding. For the gauge it is the
     * RelativeLayout that is also stored in headerView.
     */
    public final View root;
    public final View iconView;
    public final View mainIndicator;
    public final View secondaryIndicator;
    public final View overlayView;
    public final View inIcon;
    public final View outIcon;
    public final View rightView;
    public final View leftView;
    public final View footerView;
    public final View headerView;
    public final View actionView;
    public final View topView;
    public final View middleView;
    public final View bottomView;
    public final View sideView;
    /**
     * These two are TextViews in both layouts, so they are typed more narrowly than the View
     * fields above.
     */
    public final TextView labelText;
    public final TextView captionText;

    /** R.layout.super_gauge; the nine scale labels stay with SuperGaugeView. */
    public SuperGaugeBinding(MyCircleProgressBar mainIndicator, MyCircleProgressBar secondaryIndicator,
                             ImageView inIcon, ImageView outIcon, ImageView overlayView, ImageView rightView,
                             ImageView footerView, RelativeLayout actionView, RelativeLayout root,
                             TextView scaleLabel0, TextView scaleLabel7, TextView scaleLabel8,
                             TextView scaleLabel1, TextView scaleLabel2, TextView scaleLabel3,
                             TextView scaleLabel4, TextView scaleLabel5, TextView scaleLabel6,
                             TextView labelText, TextView captionText,
                             View topView, View middleView, View bottomView, View sideView) {
        // The nine scale labels are accepted but not stored. headerView and root then point to the
        // same RelativeLayout.
        this.root = root;
        this.headerView = root;
        this.mainIndicator = mainIndicator;
        this.secondaryIndicator = secondaryIndicator;
        this.inIcon = inIcon;
        this.outIcon = outIcon;
        this.overlayView = overlayView;
        this.rightView = rightView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.labelText = labelText;
        this.captionText = captionText;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.sideView = sideView;
        // The gauge layout has no views for these two names, so they stay null.
        this.iconView = null;
        this.leftView = null;
    }

    /** navLayout of R.layout.main: server labels, the two test animations and the result buttons. */
    public SuperGaugeBinding(ImageView iconView, ImageView mainIndicator, LinearLayout rightView,
                             LinearLayout leftView, LottieAnimationView secondaryIndicator,
                             LottieAnimationView overlayView, TextView topView, TextView bottomView,
                             TextView sideView, TextView captionText, TextView middleView,
                             TextView actionView, TextView labelText, TextView headerView,
                             TextView footerView) {
        // navLayout supplies no root, so code that needs the panel's root view cannot get it from
        // this binding.
        this.root = null;
        this.iconView = iconView;
        this.mainIndicator = mainIndicator;
        this.rightView = rightView;
        this.leftView = leftView;
        this.secondaryIndicator = secondaryIndicator;
        this.overlayView = overlayView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.sideView = sideView;
        this.captionText = captionText;
        this.middleView = middleView;
        this.actionView = actionView;
        this.labelText = labelText;
        this.headerView = headerView;
        this.footerView = footerView;
        // inIcon and outIcon exist only in the gauge, so they stay null here.
        this.inIcon = null;
        this.outIcon = null;
    }

    // --- The compare selection screen (R.layout.activity_compare_selection) ---

    /** Its toolbar: the back icon and the screen title. */
    public static final class Toolbar {
        public final TextView headerText;
        public final ImageView backIcon;

        /**
         * Package-private, so outside code gets a Toolbar only from inflate.
         */
        Toolbar(TextView headerText, ImageView backIcon) {
            this.headerText = headerText;
            this.backIcon = backIcon;
        }
    }

    /**
     * Unlike the fields above, these are not final, because inflate fills them after the private
     * constructor has run.
     */
    public Toolbar toolbar;
    public View mainActivityCompareResultSelection;
    public View headerLayout;
    public ImageView topIcon;
    public TextView titleText;
    public TextView subtitleText;
    public TextView labelA;
    public TextView labelB;
    public TextView labelC;
    public View premiumContainer;
    /** The two slots; incComparisonSelection1 and 2 are the same rows as firstRow and secondRow. */
    public ViewHolderBinding firstRow;
    public ViewHolderBinding secondRow;
    /**
     * Typed Object, so a reader must cast them back to ViewHolderBinding. They always hold the
     * same objects as firstRow and secondRow.
     */
    public Object incComparisonSelection1;
    public Object incComparisonSelection2;
    public View compareContainer;
    public TextView confirmButton;
    public FrameLayout adFrame;

    /**
     * Used only by inflate: every final field except root is null.
     */
    private SuperGaugeBinding(View root) {
        this.root = root;
        this.headerView = null;
        this.iconView = null;
        this.mainIndicator = null;
        this.secondaryIndicator = null;
        this.overlayView = null;
        this.inIcon = null;
        this.outIcon = null;
        this.rightView = null;
        this.leftView = null;
        this.footerView = null;
        this.actionView = null;
        this.topView = null;
        this.middleView = null;
        this.bottomView = null;
        this.sideView = null;
        this.labelText = null;
        this.captionText = null;
    }

    /** Inflates the compare selection screen without a parent. */
    public static SuperGaugeBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are
        // not applied. The caller must set the returned root as the content or add it somewhere.
        View root = inflater.inflate(R.layout.activity_compare_selection, null, false);
        SuperGaugeBinding binding = new SuperGaugeBinding(root);
        // Each lookup goes through required, so the first missing id throws and no partly filled
        // binding is returned.
        binding.toolbar = new Toolbar((TextView) required(root, R.id.compare_toolbar_title), (ImageView) required(root, R.id.compare_toolbar_back));
        binding.mainActivityCompareResultSelection = required(root, R.id.compare_main_layout);
        binding.headerLayout = required(root, R.id.compare_header_layout);
        binding.topIcon = (ImageView) required(root, R.id.compare_top_icon);
        binding.titleText = (TextView) required(root, R.id.compare_title_text);
        binding.subtitleText = (TextView) required(root, R.id.compare_subtitle_text);
        binding.labelA = (TextView) required(root, R.id.compare_label_a);
        binding.labelB = (TextView) required(root, R.id.compare_label_b);
        binding.labelC = (TextView) required(root, R.id.compare_label_c);
        binding.premiumContainer = required(root, R.id.compare_premium_container);
        binding.firstRow = compareRow(required(root, R.id.compare_first_row));
        binding.secondRow = compareRow(required(root, R.id.compare_second_row));
        // Set after both rows are built, so the aliases are never null when inflate returns.
        binding.incComparisonSelection1 = binding.firstRow;
        binding.incComparisonSelection2 = binding.secondRow;
        binding.compareContainer = required(root, R.id.compare_container);
        binding.confirmButton = (TextView) required(root, R.id.compare_confirm_button);
        binding.adFrame = (FrameLayout) required(root, R.id.compare_ad_frame);
        return binding;
    }

    /**
     * Searches only inside the given row. Both rows can therefore use the same child ids, and each
     * slot still gets its own views.
     */
    private static ViewHolderBinding compareRow(View row) {
        // The row view is passed in, the other constructor arguments are null or 0, and the fields
        // are then filled in one by one.
        ViewHolderBinding slot = new ViewHolderBinding(row, null, null, null, null, 0);
        slot.background = required(row, R.id.compare_row_background);
        slot.labelText = (TextView) required(row, R.id.compare_row_label);
        slot.infoIcon = required(row, R.id.compare_row_info_icon);
        slot.selectLayout = required(row, R.id.compare_row_select);
        // The entry view is looked up on its own because it is the first argument of
        // CompareRowViews, ahead of its container.
        View entry = required(row, R.id.compare_row_entry);
        slot.dialogViews = new CompareRowViews(entry, required(row, R.id.compare_row_entry_container),
                (TextView) required(row, R.id.compare_row_provider), (TextView) required(row, R.id.compare_row_date),
                (TextView) required(row, R.id.compare_row_ping), (TextView) required(row, R.id.compare_row_jitter),
                (TextView) required(row, R.id.compare_row_download), (TextView) required(row, R.id.compare_row_download_unit),
                (TextView) required(row, R.id.compare_row_upload), (TextView) required(row, R.id.compare_row_upload_unit));
        return slot;
    }

    /**
     * Searches the descendants of root for the id. If none is found, it throws a
     * NullPointerException whose message ends with the id's full resource name, in
     * package:type/entry form.
     */
    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
