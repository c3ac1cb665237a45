package app.callback;

import java.util.ArrayList;

import app.model.Jitters;

/**
 * Receives the ping phase of a speed test: each round trip as it is measured, then the summary.
 */
public interface ResultCallback {
    void onProgress(double progress, double speed, ArrayList list);

    void onComplete(double speed, Jitters jitters, ArrayList list);
}
