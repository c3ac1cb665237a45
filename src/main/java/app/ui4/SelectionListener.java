/*
 * Callback that receives two boolean states in a single call.
 */
package app.ui4;

public interface SelectionListener {
    void onStatesChanged(boolean first, boolean second);
}
