/*
 * Text watcher with two behaviors chosen by kind. Kind 0 watches the feedback input held in an
 * ItemBinding and enables the send layout and label only while the text is non-empty. Any other
 * kind passes each change as the search query to a ServerListActivity and refilters its server
 * list. Kind 0 acts after each change and the other kinds during it, while beforeTextChanged does
 * nothing for any kind.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import holder.ItemBinding;
import net.wellania.wifi.speedtest.ServerListActivity;
import runtime.KotlinIntrinsics;

public final class TextFieldWatcher implements TextWatcher {
    public final int kind;
    /**
     * target is an ItemBinding for kind 0 and a ServerListActivity for any other kind. A mismatch
     * fails with ClassCastException on the first edit.
     */
    public final Object target;

    public TextFieldWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreAfterTextChanged(Editable editable) {
    }

    private final void ignoreBeforeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreOtherTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ItemBinding itemBinding = (ItemBinding) this.target;
                CharSequence text = ((EditText) itemBinding.inputField).getText();
                KotlinIntrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Only length is checked, so a single space counts as text and enables send.
                if (text.length() == 0) {
                    ((LinearLayout) itemBinding.actionLayout).setEnabled(false);
                    ((TextView) itemBinding.actionLabel).setEnabled(false);
                } else {
                    ((LinearLayout) itemBinding.actionLayout).setEnabled(true);
                    ((TextView) itemBinding.actionLabel).setEnabled(true);
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // String.valueOf turns a null sequence into "null".
                String query = String.valueOf(s);
                ServerListActivity serverListActivity = (ServerListActivity) this.target;
                serverListActivity.getClass();
                // The activity's query field is updated, then the list is refiltered, once per
                // text change.
                serverListActivity.query = query;
                serverListActivity.filterServers();
                break;
        }
    }
}
