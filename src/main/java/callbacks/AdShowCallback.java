package callbacks;

/** Told when an interstitial flow is over (closed, failed, or skipped), so the caller goes on. */
public interface AdShowCallback {
    void onComplete();
}
