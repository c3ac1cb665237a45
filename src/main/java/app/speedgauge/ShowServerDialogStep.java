/*
 * A coroutine body that inflates the server dialog layout, checks that all six required child
 * views exist, colours them from MyApp.themeConfig and shows them as a full-screen, cancellable
 * Dialog. The three buttons get ServerDialogClickListener instances with kinds 0, 1 and 2 (apply,
 * change server and close). Cancelling goes through DialogCancelListener, and every listener
 * shares the same SpeedTestRunner. If any view is missing, it throws instead of showing a partial
 * dialog.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.theme.ThemeColors;
import app.colors.DialogsColors;
import views.ViewFinder;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;

public final class ShowServerDialogStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;

    public ShowServerDialogStep(SpeedTestRunner speedTestRunner, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowServerDialogStep(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowServerDialogStep showServerDialogStep = (ShowServerDialogStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showServerDialogStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedTestRunner speedTestRunner = this.holder;
        // Inflated with no parent and attachToRoot false; the root is later cast to RelativeLayout
        // and set as the dialog content, and the cast fails if the layout root is another type.
        View inflate = LayoutInflater.from(speedTestRunner.host).inflate(R.layout.server_dialog_no_history, null, false);
        // i holds the id being looked up, and each lookup updates it before its null check, so the
        // exception names the first view that is missing.
        int i = R.id.applyBtn;
        TextView textView = (TextView) ViewFinder.findView(R.id.applyBtn, inflate);
        if (textView != null) {
            i = R.id.changeServerBtn;
            TextView textView2 = (TextView) ViewFinder.findView(R.id.changeServerBtn, inflate);
            if (textView2 != null) {
                i = R.id.closeBtn;
                TextView textView3 = (TextView) ViewFinder.findView(R.id.closeBtn, inflate);
                if (textView3 != null) {
                    i = R.id.dialogLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.dialogLayout, inflate);
                    if (linearLayout != null) {
                        i = R.id.header;
                        TextView textView4 = (TextView) ViewFinder.findView(R.id.header, inflate);
                        if (textView4 != null) {
                            i = R.id.note;
                            TextView textView5 = (TextView) ViewFinder.findView(R.id.note, inflate);
                            if (textView5 != null) {
                                // Reached only after all six lookups succeed.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                Dialog dialog = new Dialog(speedTestRunner.host);
                                dialog.setContentView(relativeLayout);
                                ThemeColors themeColors = MyApp.themeConfig;
                                themeColors.getClass();
                                DialogsColors dialogsColors = themeColors.colorSet;
                                int i2 = dialogsColors.serverErrorHeadingColor;
                                FragmentActivity activity = speedTestRunner.host;
                                // The theme values are resource ids, resolved into colours against
                                // the host activity.
                                textView5.setTextColor(ContextCompat.getColor(activity, i2));
                                textView4.setTextColor(ContextCompat.getColor(activity, dialogsColors.serverErrorDescriptionColor));
                                int i3 = themeColors.signalIconA;
                                // signalIconA is used as a drawable resource for the layout
                                // background.
                                linearLayout.setBackground(ContextCompat.getDrawable(activity, i3));
                                int i4 = themeColors.errorColor;
                                // errorColor is resolved once and applied to all three buttons.
                                int color = ContextCompat.getColor(activity, i4);
                                textView.setTextColor(color);
                                textView2.setTextColor(color);
                                textView3.setTextColor(color);
                                // Cancelling, for example with the back key, fires the cancel
                                // listener. The buttons call dismiss, which does not fire it, so
                                // each close path runs its action only once.
                                dialog.setCancelable(true);
                                dialog.setOnCancelListener(new DialogCancelListener(speedTestRunner));
                                textView.setOnClickListener(new ServerDialogClickListener(speedTestRunner, dialog, 0));
                                textView2.setOnClickListener(new ServerDialogClickListener(speedTestRunner, dialog, 1));
                                textView3.setOnClickListener(new ServerDialogClickListener(speedTestRunner, dialog, 2));
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // -1 is MATCH_PARENT for both width and height, so the dialog
                                    // window fills the screen.
                                    window.setLayout(-1, -1);
                                }
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    // ColorDrawable(0) is fully transparent, so only the themed
                                    // layout draws a visible background.
                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                dialog.show();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last tried id into its resource name; if changeServerBtn is
        // missing, the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
