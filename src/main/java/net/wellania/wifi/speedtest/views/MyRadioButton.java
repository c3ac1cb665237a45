/*
 * Builds a segmented selector with up to three text buttons. The constructor inflates a layout
 * holding three buttons and two separators. It reads the labels, the extra-button flag and the
 * starting index from styled attributes, then calls applyStyle. applyStyle sets the texts, tints
 * and visibility, and ends with updateColors, which marks the selected segment. Selection state
 * lives in selectedIndex and showExtraButtons. The colour fields hold resource ids that applyStyle
 * overwrites and updateColors resolves again on each call. Each button gets a
 * RadioButtonClickListener carrying its own index: 0, 1 or 2.
 */
package net.wellania.wifi.speedtest.views;

import androidx.core.content.ContextCompat;

import app.base.StyleAttrIds;

import app.databinding.MyRadioButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui4.MyRadioButtonListener;
import app.ui4.RadioButtonClickListener;

import java.util.ArrayList;

import net.wellania.wifi.speedtest.R;

import views.ViewFinder;

public final class MyRadioButton extends LinearLayout {
    /**
     * The constructor replaces a missing label attribute with an empty string. applyStyle pushes
     * these values into the buttons again on every restyle.
     */
    public String button1Text;
    public String button2Text;
    public String button3Text;
    /**
     * Mutated so that the tint set in applyStyle changes only this view's copies. A drawable can
     * be null when it fails to load, and applyStyle skips a null one.
     */
    public final Drawable leftBackground;
    public final Drawable middleBackground;
    /**
     * Stays null until setOnSelectedListener stores a listener.
     */
    public MyRadioButtonListener radioListener;
    public final Drawable rightBackground;
    /**
     * When false, button2 and separator2 are hidden and the control works with two options,
     * button1 and button3.
     */
    public boolean showExtraButtons;
    /**
     * Resource ids for the tint, the container background, the selected text colour and the
     * unselected (accent) text colour. The constructor applies these defaults through applyStyle,
     * and any later applyStyle call replaces them.
     */
    public int tintColorRes = 2131099800;
    public int backgroundRes = 2131231060;
    public int textColorRes = 2131100618;
    public int accentColorRes = 2131100625;
    /**
     * With three buttons, index 0 to 2 maps to button1 to button3. With two buttons, 0 is button1
     * and 1 is button3.
     */
    public int selectedIndex = 0;
    public final MyRadioButtonBinding binding;

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        button1Text = "";
        button2Text = "";
        button3Text = "";
        showExtraButtons = true;
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // a child of this layout.
        View inflate = LayoutInflater.from(context).inflate(2131558596, this, false);
        addView(inflate);
        // Each required child is looked up in turn, and i holds the id being searched. If any
        // lookup returns null, control falls through to the exception below, which names that id.
        int i = R.id.radioButton1;
        TextView radioButton1 = (TextView) ViewFinder.findChildViewById(i, inflate);
        if (radioButton1 != null) {
            i = R.id.radioButton2;
            TextView radioButton2 = (TextView) ViewFinder.findChildViewById(i, inflate);
            if (radioButton2 != null) {
                i = R.id.radioButton3;
                TextView radioButton3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (radioButton3 != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    i = R.id.seperator1;
                    View seperator1 = ViewFinder.findChildViewById(i, inflate);
                    if (seperator1 != null) {
                        i = R.id.seperator2;
                        View seperator2 = ViewFinder.findChildViewById(i, inflate);
                        if (seperator2 != null) {
                            this.binding = new MyRadioButtonBinding(radioButton1, radioButton2, radioButton3, root, seperator1, seperator2);
                            // Left goes with button1, middle with button2 and right with button3,
                            // as updateColors assigns them.
                            Drawable drawable = ContextCompat.getDrawable(context, 2131231058);
                            this.leftBackground = drawable != null ? drawable.mutate() : null;
                            drawable = ContextCompat.getDrawable(context, 2131231057);
                            this.middleBackground = drawable != null ? drawable.mutate() : null;
                            drawable = ContextCompat.getDrawable(context, 2131231059);
                            this.rightBackground = drawable != null ? drawable.mutate() : null;
                            // Indexes into StyleAttrIds.colorAttrIds: 0 to 2 are the labels, 3 is
                            // the selected index (default 0) and 4 is the extra-button flag
                            // (default true).
                            TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrIds.colorAttrIds);
                            Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
                            String text = a.getString(0);
                            if (text == null) {
                                text = "";
                            }
                            this.button1Text = text;
                            text = a.getString(1);
                            if (text == null) {
                                text = "";
                            }
                            this.button2Text = text;
                            text = a.getString(2);
                            if (text == null) {
                                text = "";
                            }
                            this.button3Text = text;
                            this.showExtraButtons = a.getBoolean(4, true);
                            this.selectedIndex = a.getInteger(3, 0);
                            // Recycled once every value has been read; the TypedArray must not be
                            // used after this.
                            a.recycle();
                            // Applies the default resource ids. This also writes the labels into
                            // the buttons and highlights selectedIndex.
                            applyStyle(this.tintColorRes, this.backgroundRes, this.textColorRes, this.accentColorRes);
                            // The fixed index passed here is what ties a click to segment 0, 1 or
                            // 2.
                            radioButton1.setOnClickListener(new RadioButtonClickListener(this, 0));
                            radioButton2.setOnClickListener(new RadioButtonClickListener(this, 1));
                            radioButton3.setOnClickListener(new RadioButtonClickListener(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the resource whose id is still in
        // i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The selected button gets its background drawable and the textColorRes colour, and the other
     * visible buttons get no background and the accent colour. Colours are resolved from the
     * current ids on each call. Example: three buttons with selectedIndex 1 gives button2 the
     * middle drawable and text colour, while button1 and button3 turn accent.
     */
    public final void updateColors() {
        int accentColor = ContextCompat.getColor(getContext(), this.accentColorRes);
        int textColor = ContextCompat.getColor(getContext(), this.textColorRes);
        Drawable left = leftBackground;
        Drawable middle = middleBackground;
        Drawable right = rightBackground;
        if (this.showExtraButtons) {
            int i = this.selectedIndex;
            if (i == 0) {
                ((TextView) binding.button1).setBackground(left);
                ((TextView) binding.button2).setBackground(null);
                ((TextView) binding.button3).setBackground(null);
                ((TextView) binding.button1).setTextColor(textColor);
                ((TextView) binding.button2).setTextColor(accentColor);
                ((TextView) binding.button3).setTextColor(accentColor);
                return;
            }
            if (i == 1) {
                ((TextView) binding.button1).setBackground(null);
                ((TextView) binding.button2).setBackground(middle);
                ((TextView) binding.button3).setBackground(null);
                ((TextView) binding.button1).setTextColor(accentColor);
                ((TextView) binding.button2).setTextColor(textColor);
                ((TextView) binding.button3).setTextColor(accentColor);
                return;
            }
            if (i == 2) {
                ((TextView) binding.button1).setBackground(null);
                ((TextView) binding.button2).setBackground(null);
                ((TextView) binding.button3).setBackground(right);
                ((TextView) binding.button1).setTextColor(accentColor);
                ((TextView) binding.button2).setTextColor(accentColor);
                ((TextView) binding.button3).setTextColor(textColor);
                return;
            }
        } else {
            // In two-button mode, index 0 highlights button1 with the left drawable and index 1
            // highlights button3 with the right drawable. Only these two indexes are handled, and
            // the hidden button2 is not touched.
            int i = this.selectedIndex;
            if (i == 0) {
                ((TextView) binding.button1).setBackground(left);
                ((TextView) binding.button3).setBackground(null);
                ((TextView) binding.button1).setTextColor(textColor);
                ((TextView) binding.button3).setTextColor(accentColor);
                return;
            }
            if (i == 1) {
                ((TextView) binding.button1).setBackground(null);
                ((TextView) binding.button3).setBackground(right);
                ((TextView) binding.button1).setTextColor(accentColor);
                ((TextView) binding.button3).setTextColor(textColor);
            }
        }
    }

    public final String getButton1Text() {
        return button1Text;
    }

    public final String getButton2Text() {
        return button2Text;
    }

    public final String getButton3Text() {
        return button3Text;
    }

    /**
     * A list with fewer than three entries is ignored and the current labels stay. Entries after
     * the third are ignored, and each entry is cast to String.
     */
    public final void setButtonTexts(ArrayList list) {
        if (list.size() < 3) {
            return;
        }
        button1Text = (String) list.get(0);
        button2Text = (String) list.get(1);
        button3Text = (String) list.get(2);
        TextView button1 = (TextView) binding.button1;
        TextView button2 = (TextView) binding.button2;
        TextView button3 = (TextView) binding.button3;
        button1.setText(button1Text);
        button2.setText(button2Text);
        button3.setText(button3Text);
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public final void setOnSelectedListener(MyRadioButtonListener myRadioButtonInterface) {
        Intrinsics.checkNotNullParameter(myRadioButtonInterface, "myRadioButtonInterface");
        radioListener = myRadioButtonInterface;
    }

    /**
     * Stores the four ids, then redraws the whole control: background, tints, labels, accent text
     * and the visibility of the middle segment. It finishes with updateColors, because the accent
     * pass here resets every button and would undo an earlier highlight.
     */
    public final void applyStyle(int tintColor, int background, int textColor, int accentColor) {
        tintColorRes = tintColor;
        backgroundRes = background;
        this.textColorRes = textColor;
        this.accentColorRes = accentColor;

        ((LinearLayout) binding.root).setBackground(ContextCompat.getDrawable(getContext(), background));

        // Update tint for all background drawables
        ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), tintColor));
        Intrinsics.checkNotNullExpressionValue(tintList, "valueOf(...)");

        // The one tint list is reused for the drawables and both separators, so the control shares
        // a single colour. Null drawables are skipped.
        Drawable left = leftBackground;
        if (left != null) {
            left.setTintList(tintList);
        }

        Drawable middle = middleBackground;
        if (middle != null) {
            middle.setTintList(tintList);
        }
        Drawable right = rightBackground;
        if (right != null) {
            right.setTintList(tintList);
        }
        View separator1 = (View) binding.separator1;
        View separator2 = (View) binding.separator2;
        separator1.setBackgroundTintList(tintList);
        separator2.setBackgroundTintList(tintList);

        TextView button1 = (TextView) binding.button1;
        TextView button2 = (TextView) binding.button2;
        TextView button3 = (TextView) binding.button3;
        button1.setText(button1Text);
        button2.setText(button2Text);
        button3.setText(button3Text);

        // Every button starts in the unselected accent colour; updateColors later picks out the
        // selected one.
        int accentColor2 = ContextCompat.getColor(getContext(), accentColor);
        button1.setTextColor(accentColor2);
        button2.setTextColor(accentColor2);
        button3.setTextColor(accentColor2);

        // GONE removes button2 and separator2 from the layout instead of leaving an empty gap.
        if (showExtraButtons) {
            separator2.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
        } else {
            separator2.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
        }
        updateColors();
    }
}
