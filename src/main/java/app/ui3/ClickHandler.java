package app.ui3;

import analyzer.WifiAnalyzerCompanion;

import app.databinding.CardsBinding;
import app.databinding.MyRadioButtonBinding;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.l_2;

import net.wellania.wifi.speedtest.CompareSpeedResultActivity;
import net.wellania.wifi.speedtest.LanguagesActivity;
import net.wellania.wifi.speedtest.PingTestActivity;
import net.wellania.wifi.speedtest.ShareResultActivity;
import net.wellania.wifi.speedtest.SpeedMonitorActivity;
import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;
import net.wellania.wifi.speedtest.views.MySwitchButton;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

import selection.SelectionListener;

import textfield.Actionable;
import textfield.PasswordField;
import textfield.SearchField;

/**
 * One listener class serves many views. type selects the action, and target must be the class that
 * case casts to, or a ClassCastException is thrown. Any type not listed falls to the default
 * branch.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.type=i;
        this.target=obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch(type) {

            case 0:
            {
                // Forwards the click to the radio button layout. A null anywhere in the chain
                // makes the click a no-op.
                CardsBinding item = ((HistoryFragment) obj).viewModel;
                if (item != null) {
                    MyRadioButtonBinding item1 = (MyRadioButtonBinding) item.radioButtonBinding;
                    if (item1 != null) {
                        View view2 = (RelativeLayout) item1.buttonLayout;
                        if (view2 != null) {
                            view2.callOnClick();
                        }
                    }
                }
                return;
            }

            case 1:
            {
                MySubscriptionBox box = (MySubscriptionBox) obj;
                // Only a selectable, unselected box reacts. It becomes selected and notifies the
                // listener once. Repeated clicks do nothing, and nothing here deselects it.
                if (!box.selected && box.selectable) {
                    box.selected = true;
                    box.applySelectionState();
                    SelectionListener listener = box.selectionListener;
                    if (listener != null) {
                        listener.onSelected(box.selectionValue, null);
                    }
                }
                return;
            }

            case 2:
            {
                SearchField searchField = (SearchField) obj;
                EditText editText = searchField.editText;
                // Without an edit text, nothing happens, including the refresh. A null Editable
                // still leads to a refresh.
                if (!(editText == null)) {
                    Editable text = editText.getText();
                    if (!(text == null)) {
                        text.clear();
                    }
                    searchField.refresh();
                }
                return;
            }

            case 3:
            {
                Actionable actionable = (Actionable) obj;
                actionable.perform();
                return;
            }
            case 4:
            {
                PasswordField passwordField = (PasswordField) obj;
                TextView textView = passwordField.textView;
                if (!(textView == null)) {
                    // The selection end is captured before the transformation changes and restored
                    // after it, so the cursor stays in place. A negative value is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.textView;
                    // Toggles between masked and plain text. A plain field becomes masked.
                    if (!(textView2 == null) && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.refresh();
                }
                return;
            }

            case 5:
            {
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            }

            case 6:
            {
                ((l_2) obj).h();
                throw null;
            }

            case 7:
            {
                MySwitchButton.toggle((MySwitchButton) obj);
                return;
            }

            case 8:
            {
                WifiAnalyzerCompanion companion = WifiAnalyzerActivity.Companion;
                ((WifiAnalyzerActivity) obj).getController().refresh();
                return;
            }
            case 9:
            {
                CompareSpeedResultActivity compareSpeedResultActivity = (CompareSpeedResultActivity) obj;
                int i2 = CompareSpeedResultActivity.initMarker;
                compareSpeedResultActivity.getController().refresh();
                return;
            }
            case 10:
            {
                int i3 = LanguagesActivity.initMarker;
                ((LanguagesActivity) obj).finish();
                return;
            }
            case 11:
            {
                PingTestActivity pingTestActivity = (PingTestActivity) obj;
                int i4 = PingTestActivity.initMarker;
                pingTestActivity.getController().refresh();
                return;
            }
            case 12:
            {
                ShareResultActivity shareResultActivity = (ShareResultActivity) obj;
                int i5 = ShareResultActivity.initMarker;
                shareResultActivity.getController().refresh();
                return;
            }
            // Handles type 13 and any other value not listed above.
            default:
            {
                int i6 = SpeedMonitorActivity.initMarker;
                ((SpeedMonitorActivity) obj).finish();
                return;
            }

        }
    }
}
