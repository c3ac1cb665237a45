package app.state;

/** What the Home ring offers: ordinal 3 (Connecting) is the state a reset request starts in. */
public enum RingState {
    NoConnection,
    Ready,
    Retry,
    Connecting
}
