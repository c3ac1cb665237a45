package notification;

import traffic.TrafficReader;

/**
 * The service's update loop: runs its reader once a second until running is cleared.
 */
public final class SpeedUpdater extends Thread {
    public TrafficReader reader;
    public volatile boolean running;

    @Override
    public void run() {
        while (running) {
            try {
                reader.invoke();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
