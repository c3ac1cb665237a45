package app.state;

public enum RingState {
    NoConnection,
    Ready,
    Connecting,
    Retry
}
