/*
 * Ends an upload test on time by polling the SpeedTestThread every 200 ms and clearing its active
 * flag once the limit is reached. It exits as soon as active is false for any reason.
 */
package app.speedtest;

public final class WatchdogThread extends Thread {

    public final SpeedTestThread speedTest;

    public final long startTime;

    public WatchdogThread(SpeedTestThread speedTest, long startTime) {
        this.speedTest = speedTest;
        this.startTime = startTime;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (true) {
            SpeedTestThread speedTestThread = this.speedTest;
            if (!speedTestThread.active) {
                return;
            }
            try {
                double time = System.currentTimeMillis() - this.startTime;
                // Elapsed milliseconds are divided by 100, so the default limit of 100.0 triggers
                // after 10,000 ms.
                double elapsed = time / 100.0d;
                if (elapsed >= speedTestThread.timeoutSeconds) {
                    speedTestThread.active = false;
                    return;
                }
                Thread.sleep(200L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
