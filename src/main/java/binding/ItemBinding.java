package binding;

import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ShapeAppearanceBuilder;
import app.home.HomeFragment;
import app.state.RingState;
import net.wellania.wifi.speedtest.R;

/**
 * Holds the Home ring: its fragment (owner), the current RingState (state) and the style handler
 * that animates the ring image (styleHandler). setState shows the state's label under the centre
 * icon; without a connection the ring is dimmed.
 */
public final class ItemBinding {
    public Object owner;
    public Object state;
    public Object styleHandler;

    public ItemBinding(int kind, boolean selected) {
    }

    public final void setState(RingState ringState) {
        this.state = ringState;
        HomeFragment fragment = (HomeFragment) this.owner;
        if (fragment == null || fragment.binding == null) {
            return;
        }
        ShapeAppearanceBuilder ring = (ShapeAppearanceBuilder) fragment.getBinding().navLayout;
        int label;
        switch (ringState) {
            case NoConnection:
                label = R.string.ring_no_connection;
                break;
            case Retry:
                label = R.string.ring_retry;
                break;
            case Connecting:
                label = R.string.ring_connecting;
                break;
            default:
                label = R.string.ring_ready;
                break;
        }
        ((TextView) ring.rightEdge).setText(label);
        ((ImageView) ring.topLeftCorner).setAlpha(ringState == RingState.NoConnection ? 0.4f : 1.0f);
    }
}
