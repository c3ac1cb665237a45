/*
 * Measures upload throughput on its own thread and reports it through a SpeedTestRunner's
 * fragment. run starts a WatchdogThread that clears active at a time limit, a sampler thread that
 * keeps a running rate, and a PingThread whose callback stores Jitters. It then submits one or six
 * UploadThread tasks, each given this instance, to a fixed pool and polls until the pool ends or
 * active is cleared. It then waits for the ping callback, writes the history fields, launches
 * main-dispatcher coroutines and sets finished last.
 */
package app.speedtest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import types.AdFrequency;

import app.home.SpeedTestingFragment;

import app.model.Jitters;

import runtime.KotlinIntrinsics;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.speedgauge.AdvanceProgress;
import app.speedgauge.ReportSpeedCoroutine;
import app.speedgauge.ShowFinalResult;
import app.speedgauge.SpeedTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.NoWhenBranchMatchedException;

import kotlin.random.Random;

import java.net.URL;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpeedTestThread extends Thread {

    public final String host;

    public final String baseUrl;

    public final AdFrequency connectionType;

    public final SpeedTestRunner speedTestRunner;

    /**
     * Reset to zero at the start of run; the sampler and the final rate both divide it by elapsed
     * seconds.
     */
    public double bytesTransferred;
    public boolean finished;
    public double speedMbps;
    /**
     * Read as the argument of each AdvanceProgress launch, so the progress steps receive the
     * latest sampled rate.
     */
    public double ping;
    public long startTime;
    public PingThread pingWorker;
    public Jitters jitters;
    /**
     * Starts true, is set false just before the PingThread starts and is set back to true by its
     * callback; run busy-waits on it, so volatile makes the callback's write visible.
     */
    public volatile boolean pingRunning;
    /**
     * WatchdogThread compares this against elapsed milliseconds divided by 100, so 100.0 amounts
     * to 10,000 ms.
     */
    public final double timeoutSeconds;
    /**
     * Cleared by WatchdogThread at the time limit; this stops the sampler loop and the wait on the
     * upload pool.
     */
    public volatile boolean active;

    public SpeedTestThread(String host, String baseUrl, AdFrequency connectionType, SpeedTestRunner speedTestRunner) {
        KotlinIntrinsics.checkNotNullParameter(connectionType, "connectionType");
        this.host = host;
        this.baseUrl = baseUrl;
        this.connectionType = connectionType;
        this.speedTestRunner = speedTestRunner;
        this.jitters = new Jitters();
        this.pingRunning = true;
        this.timeoutSeconds = 100.0d;
        this.active = true;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        AdFrequency adFrequency = this.connectionType;
        SpeedTestRunner speedTestRunner = this.speedTestRunner;
        try {
            // A malformed URL throws MalformedURLException, which is caught below; measuring is
            // skipped, but the reporting steps still run.
            URL url = new URL(this.baseUrl + "upload.php");
            this.bytesTransferred = 0.0d;
            long time = this.startTime = System.currentTimeMillis();
            this.active = true;
            new WatchdogThread(this, time).start();
            // Ordinal 0 uses one upload task and ordinal 1 uses six; any other ordinal throws
            // NoWhenBranchMatchedException before pingRunning is cleared, so the later wait loop
            // does not block.
            int ordinal = adFrequency.ordinal();
            int threadCount;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                threadCount = 6;
            } else {
                threadCount = 1;
            }
            ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(threadCount);
            // Keeps ping at the upload speed so far (Mbit/s, as below) for the progress steps.
            new Thread(() -> {
                while (this.active) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    double seconds = (System.currentTimeMillis() - this.startTime) / 1000.0d;
                    this.ping = this.bytesTransferred / 1000.0d * 8 / seconds;
                }
            }).start();
            // Cleared before the PingThread starts, so the wait after the upload cannot pass until
            // the callback has stored fresh jitters.
            this.pingRunning = false;
            (this.pingWorker = new PingThread(this.host.replace(":8080", ""), 5, null, null, null, pinged -> {
                // Because jitters is assigned before the volatile pingRunning write, run sees the
                // new value once it sees true.
                this.jitters = pinged;
                this.pingRunning = true;
            })).start();
            for (int index = 0; index < threadCount; index++) {
                int iOrdinal = adFrequency.ordinal();
                int uploadSize;
                // With six tasks, index 0 gets 80, index 1 gets 100, and indices 2 to 5 each get a
                // random value from 80 to 200 inclusive; the single-task case uses 150.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    uploadSize = 80;
                    if (index != 0) {
                        if (index != 1) {
                            IntRange range = new IntRange(80, 200);
                            Random random = Random.Default;
                            try {
                                uploadSize = RangesKt.random(range, random);
                            } catch (IllegalArgumentException e) {
                                throw new NoSuchElementException(e.getMessage());
                            }
                        } else {
                            uploadSize = 100;
                        }
                    }
                } else {
                    uploadSize = 150;
                }
                executorServiceNewFixedThreadPool.execute(new UploadThread(this, url, this.startTime, uploadSize));
            }
            // shutdown accepts no new tasks but lets submitted ones finish; the loop polls every
            // 100 ms and stops early once the watchdog clears active, possibly while tasks are
            // still running.
            executorServiceNewFixedThreadPool.shutdown();
            while (!executorServiceNewFixedThreadPool.isTerminated() && this.active) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    if (speedTestRunner != null) {
                        SpeedTestRunner.logError("upload", e);
                    }
                    Thread.currentThread().interrupt();
                }
            }
            double elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000.0d;
            // The rate covers the whole elapsed time, e.g. 5000 transferred in 4 s gives 5000 /
            // 1000 * 8 / 4 = 10; speedMbps stays 0 if an exception came first.
            this.speedMbps = this.bytesTransferred / 1000.0d * 8 / elapsedSeconds;
        } catch (Exception e) {
            e.printStackTrace();
            if (speedTestRunner != null) {
                SpeedTestRunner.logError("upload", e);
            }
        }
        PingThread pingWorker = this.pingWorker;
        if (pingWorker != null) {
            // The ping worker is finished before the wait; it is null only if run failed before
            // starting it.
            pingWorker.finish();
        }
        // Wait until the ping worker has reported back.
        while (!this.pingRunning) {
        }
        if (speedTestRunner != null) {
            Jitters jitters = this.jitters;
            double speed = this.speedMbps;
            double ping = this.ping;
            double bytes = this.bytesTransferred;
            SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
            KotlinIntrinsics.checkNotNullParameter(jitters, "jitters");
            try {
                speedTestingFragment.getTestHistory().upload = speed;
                speedTestingFragment.getTestHistory().uploadPing = jitters.avgPing;
                speedTestingFragment.getTestHistory().jitterUpload = jitters.avg;
                speedTestingFragment.getTestHistory().maxJitterUpload = jitters.high;
                speedTestingFragment.getTestHistory().minJitterUpload = jitters.low;
                speedTestingFragment.getTestHistory().packetLossUpload = jitters.packetLoss;
                // Repeats every 50 ms until the fragment's currentUploadSpeed reaches 100, and
                // each pass launches an AdvanceProgress coroutine on the main dispatcher.
                while (speedTestingFragment.currentUploadSpeed < 100.0f) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvanceProgress(speedTestRunner, ping, null));
                    Thread.sleep(50L);
                }
                Thread.sleep(100L);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // ShowFinalResult receives the final rate after a 100 ms pause; a throw anywhere
                // earlier in this block is printed and skips it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowFinalResult(speedTestRunner, speed, null));
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                // The kilobytes moved are logged even if updating the history or advancing progress
                // threw.
                try {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSpeedCoroutine(speedTestRunner, bytes, null));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            System.gc();
        }
        this.finished = true;
    }
}
