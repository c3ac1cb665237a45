/*
 * Single click listener whose behavior is chosen by an action code, with three untyped slots whose
 * meaning depends on that code. Action 0 handles a submitted rating: ratings up to 3 build and
 * show a feedback dialog, higher ones open the store page. Action 1 emails that feedback, action 2
 * applies edited file sizes, action 3 opens the size editor from the current texts, action 5
 * passes a selected item to a callback, and any other code opens the comparison share screen.
 * Actions 0 and 1 chain, because the feedback dialog built in action 0 gives its send button an
 * action-1 listener.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.EditDialogViews;
import app.databinding.MainBinding;
import app.model.FilesSizes;
import app.speedtest.model.TestsHistory;
import app.support.AppUtils;
import app.theme.ThemeColors;
import androidx.core.content.ContextCompat;
import views.ViewFinder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import holder.ItemBinding;
import net.wellania.wifi.speedtest.CompareSpeedResultActivity;
import net.wellania.wifi.speedtest.CompareSpeedResultShareActivity;
import net.wellania.wifi.speedtest.MyApp;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Codes without a case, such as 4 or 6, take the default branch.
     */
    public final int action;
    /**
     * The slots are cast per action inside onClick. An action whose slots hold the wrong types
     * fails with ClassCastException on the click, not at construction.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Shortcut for action 1. The activity goes in second and the feedback views in first, the
     * reverse of the argument order of the general constructor.
     */
    public DialogActionListener(Activity activity, ItemBinding itemBinding, Dialog dialog) {
        this.action = 1;
        this.second = activity;
        this.first = itemBinding;
        this.third = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // first is a mutable float box of the kind RatingChangeListener writes on user
                // changes. The value read here is whatever it holds at click time.
                FloatRef ratedState = (FloatRef) this.first;
                Activity context = (Activity) this.second;
                // Low ratings open the in-app feedback dialog, higher ones go to the store page.
                if (ratedState.element <= 3.0f) {
                    Activity activity = context;
                    KotlinIntrinsics.checkNotNullParameter(activity, "activity");
                    Dialog dialog2 = new Dialog(activity);
                    // Inflates the feedback layout without attaching it, then looks up each
                    // required child in turn. i tracks the id currently being looked up, so the
                    // exception below can name the missing view.
                    View viewInflate = activity.getLayoutInflater().inflate(2131558489, null, false);
                    int i = 2131361980;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131361980, viewInflate);
                    if (linearLayout != null) {
                        i = 2131362100;
                        EditText editText = (EditText) ViewFinder.findChildViewById(2131362100, viewInflate);
                        if (editText != null) {
                            i = 2131362209;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362209, viewInflate);
                            if (imageView != null) {
                                i = 2131362352;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131362352, viewInflate);
                                if (linearLayout2 != null) {
                                    i = 2131362353;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362353, viewInflate);
                                    if (relativeLayout != null) {
                                        i = 2131362866;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(2131362866, viewInflate);
                                        if (textView != null) {
                                            i = 2131362882;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131362882, viewInflate);
                                            if (textView2 != null) {
                                                RelativeLayout rootLayout = (RelativeLayout) viewInflate;
                                                // The binding bundles the found views so
                                                // TextFieldWatcher and the action-1 listener can
                                                // reach the input field and the send button.
                                                ItemBinding itemBinding = new ItemBinding(rootLayout, linearLayout, editText, linearLayout2, relativeLayout, textView, textView2);
                                                dialog2.setContentView(rootLayout);
                                                dialog2.setCancelable(true);
                                                // The cancel text only dismisses the new feedback
                                                // dialog.
                                                textView2.setOnClickListener(new DismissDialogListener(dialog2, 7));
                                                // Send starts disabled and TextFieldWatcher enables
                                                // it once the input is non-empty.
                                                linearLayout.setEnabled(false);
                                                textView.setEnabled(false);
                                                // Backgrounds and colors come from the app-wide
                                                // theme config. getClass() throws if that config is
                                                // null.
                                                ThemeColors themeColors = MyApp.themeConfig;
                                                themeColors.getClass();
                                                linearLayout2.setBackground(ContextCompat.getDrawable(activity, themeColors.signalIconA));
                                                relativeLayout.setBackground(ContextCompat.getDrawable(activity, themeColors.signalIconB));
                                                linearLayout.setBackground(ContextCompat.getDrawable(activity, themeColors.wifiIconA));
                                                textView.setTextColor(ContextCompat.getColorStateList(activity, themeColors.wifiIconB));
                                                editText.setBackgroundTintList(ContextCompat.getColorStateList(activity, themeColors.headerColor));
                                                editText.setTextColor(ContextCompat.getColor(activity, themeColors.colorSet.feedbackTextColor));
                                                editText.setHintTextColor(ContextCompat.getColor(activity, themeColors.colorSet.feedbackTextHintColor));
                                                textView2.setTextColor(ContextCompat.getColor(activity, themeColors.colorSet.feedbackCancelTextColor));
                                                editText.addTextChangedListener(new TextFieldWatcher(itemBinding, 0));
                                                // The send button emails the typed text and
                                                // dismisses this new feedback dialog.
                                                linearLayout.setOnClickListener(new DialogActionListener(activity, itemBinding, dialog2));
                                                Window window = dialog2.getWindow();
                                                if (window != null) {
                                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so
                                                    // the dialog spans the full width and its height
                                                    // fits the content.
                                                    window.setLayout(-1, -2);
                                                }
                                                Window window2 = dialog2.getWindow();
                                                if (window2 != null) {
                                                    // A transparent window background leaves only the
                                                    // layout's own backgrounds visible.
                                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                                }
                                                dialog2.show();
                                                ((Dialog) this.third).dismiss();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any lookup above returns null. The message names the resource
                    // whose id is in i.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                }
                // Raises the app-wide isInterstitialBlocked flag before another app is launched.
                MyApp.isInterstitialBlocked = true;
                KotlinIntrinsics.checkNotNullParameter(context, "context");
                // VIEW intent for the store details page, built from this app's package name.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // If no app can handle the link, a long toast is shown instead. The rating
                    // dialog is still dismissed either way.
                    Toast.makeText(context, context.getResources().getString(2131952417), 1).show();
                }
                ((Dialog) this.third).dismiss();
                return;
            case 1:
                Activity context2 = (Activity) this.second;
                // The first string becomes the mailto address and the second the subject, as
                // assembled below.
                String string = context2.getResources().getString(2131951812);
                KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context2.getResources().getString(2131951858);
                KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ItemBinding bottomDialogHolder = (ItemBinding) this.first;
                String string3 = ((EditText) bottomDialogHolder.inputField).getText().toString();
                // Empty feedback puts an error on the field and keeps the dialog open.
                if (string3.length() == 0) {
                    String string4 = context2.getResources().getString(2131951863);
                    ((EditText) bottomDialogHolder.inputField).setError(string4);
                } else {
                    MyApp.isInterstitialBlocked = true;
                    // The body is the typed text, then an app version line, then the device
                    // manufacturer, model and build display id. For example, "Slow" becomes
                    // "Slow", a blank line, the version line and " Mobile: maker, model, display".
                    String str = string3.concat("\n\n AppVersion: 2.1.8(49)");
                    String str2 = Build.DISPLAY;
                    String string6 = new StringBuilder().append(str).append("\n Mobile: ").append(Build.MANUFACTURER).append(", ").append(Build.MODEL).append(", ").append(str2).toString();
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    String strEncode = Uri.encode(string2);
                    String strEncode2 = Uri.encode(string6);
                    // The subject and body are URI-encoded, but the address is inserted as is.
                    intent2.setData(Uri.parse(new StringBuilder("mailto:").append(string).append("?&subject=").append(strEncode).append("&body=").append(strEncode2).toString()));
                    // The mail intent is started only if some app resolves it. Either way, the
                    // feedback dialog closes.
                    if (intent2.resolveActivity(context2.getPackageManager()) != null) {
                        context2.startActivity(intent2);
                    }
                    ((Dialog) this.third).dismiss();
                }
                return;
            case 2:
                EditDialogViews ev = (EditDialogViews) this.first;
                String fileSizeStr = ((EditText) ev.fileSizeInput).getText().toString();
                String speedFileSizeStr = ((EditText) ev.speedFileSizeInput).getText().toString();
                // Empty size fields default to "1", so a blank file size is parsed as 1.0.
                if (fileSizeStr.length() == 0) {
                    fileSizeStr = "1";
                }
                if (speedFileSizeStr.length() == 0) {
                    speedFileSizeStr = "1";
                }
                String fileSizeUnit = ((Spinner) ev.fileSizeUnitSpinner).getSelectedItem().toString();
                String speedFileSizeUnit = ((Spinner) ev.speedFileSizeUnitSpinner).getSelectedItem().toString();
                try {
                    FilesSizes filesSizes = new FilesSizes(Double.parseDouble(fileSizeStr), fileSizeUnit, Double.parseDouble(speedFileSizeStr), speedFileSizeUnit);
                    // second is a Pair of the history and the main binding, the same shape action
                    // 3 passes to showEditDialog.
                    Pair this$0 = (Pair) this.second;
                    AppUtils.updateResultTexts(filesSizes, (TestsHistory) this$0.getFirst(), (MainBinding) this$0.getSecond());
                } catch (NumberFormatException e) {
                    // A size that is not a number, such as ".", leaves the dialog open.
                    e.printStackTrace();
                    return;
                }
                ((Dialog) this.third).dismiss();
                return;
            case 3:
                MainBinding mainBinding2 = (MainBinding) this.first;
                Context context3 = (Context) this.second;
                TestsHistory history = (TestsHistory) this.third;
                try {
                    // The four texts are read as size, unit, size, unit in this order: speedText,
                    // jitterText, downloadText, signalText.
                    String fileSize = mainBinding2.speedText.getText().toString();
                    String speedSize = ((TextView) mainBinding2.jitterText).getText().toString();
                    String speedFile = ((TextView) mainBinding2.downloadText).getText().toString();
                    String fileUnit = ((TextView) mainBinding2.signalText).getText().toString();
                    FilesSizes filesSizes2 = new FilesSizes(Double.parseDouble(fileSize), speedSize, Double.parseDouble(speedFile), fileUnit);
                    // The Pair bundles the history and the binding for the edit dialog.
                    AppUtils.showEditDialog(context3, filesSizes2, history, new Pair(history, mainBinding2));
                    return;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 5:
                // first is a mutable reference to the selected item. With nothing selected, the
                // callback is skipped but the bottom sheet still closes.
                ObjectRef selectedServerRef = (ObjectRef) this.first;
                Object obj = selectedServerRef.element;
                if (obj != null) {
                    ((Function1) this.second).invoke(obj);
                }
                ((BottomSheetDialog) this.third).dismiss();
                return;
            default:
                int i2 = CompareSpeedResultActivity.DEFAULT_INDEX;
                CompareSpeedResultActivity this$03 = (CompareSpeedResultActivity) this.first;
                // first is the comparison activity, and second and third are the two histories.
                // Only their ids travel in the extras.
                Intent intent3 = new Intent(this$03, (Class<?>) CompareSpeedResultShareActivity.class);
                intent3.putExtra("CompareSpeedResultShareActivity.extraHistory1", ((TestsHistory) this.second).id);
                intent3.putExtra("CompareSpeedResultShareActivity.extraHistory2", ((TestsHistory) this.third).id);
                this$03.startActivity(intent3);
                return;
        }
    }

    /**
     * General constructor. Its arguments are first, second, third, then the action code.
     */
    public DialogActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
