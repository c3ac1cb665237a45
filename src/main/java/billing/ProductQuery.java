package billing;

import app.home.HomeFragment;
import app.state.RingState;

/**
 * Runs after a ring animation. Kind 24: the server check is done, so the ring becomes ready for a
 * test.
 */
public final class ProductQuery implements Runnable {
    public final Object owner;
    public final int kind;

    public ProductQuery(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HomeFragment fragment = (HomeFragment) this.owner;
        if (fragment.isAdded()) {
            fragment.uiState = 0;
            fragment.setRingState(RingState.Ready);
        }
    }
}
