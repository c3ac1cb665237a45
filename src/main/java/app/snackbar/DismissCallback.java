/*
 * Callback for a bar's dismiss and show events, passing integer codes.
 */
package app.snackbar;

public interface DismissCallback {
    void onDismissed(int event);

    void onShown(int event, int extra);
}
