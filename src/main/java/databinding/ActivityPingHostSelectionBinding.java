package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the ping host selection screen (layout 2131558434), filled field by field after the
 * views are found. topLeftCorner is the host input, topRightCorner the ad container,
 * bottomLeftCorner the back button, bottomRightCorner the current-server card, topRightSize the
 * top bar, bottomLeftSize the popular-host list, bottomRightSize the start button; the edges are
 * the texts.
 */
public final class ActivityPingHostSelectionBinding {
    public EditText topLeftCorner;
    public FrameLayout topRightCorner;
    public ImageView bottomLeftCorner;
    public ServerCardBinding bottomRightCorner;
    public LinearLayout mainActivityPingHostSelection;
    public RelativeLayout topRightSize;
    public RecyclerView bottomLeftSize;
    public TextView bottomRightSize;
    public TextView topEdge;
    public TextView rightEdge;
    public TextView bottomEdge;
    public TextView leftEdge;

    public ActivityPingHostSelectionBinding(int unused) {
    }
}
