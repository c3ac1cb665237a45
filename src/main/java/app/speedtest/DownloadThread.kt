/*
 * Measures download throughput over a fixed window. run() starts a timer thread that adds 0.1 to
 * pingTime every 100 ms up to pingTimeout, starts a PingThread, then downloads one or three files
 * in turn. Each download keeps repeating until the window closes. The download loop and the timer
 * share downloadedBytes, and the timer posts the running megabits-per-second figure to the main
 * dispatcher. Once the window ends, run() recomputes the speed from wall-clock time, finishes the
 * ping thread and waits on uploadPaused before it reads pingJitter into the owner's testHistory
 * and drives the final gauge steps.
 */
package app.speedtest

import app.model.Jitters
import app.speedgauge.IncrementProgressStep
import app.speedgauge.ResetGaugeStep
import app.speedgauge.SaveSpeedStep
import app.speedgauge.UpdateSpeedTextStep
import app.util.AppHelper
import app.speedgauge.ApplyProgressStep
import app.speedgauge.SpeedTestRunner
import types.AdFrequency
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadThread(val host: String, val serverUrl: String, val connectionType: AdFrequency, val listener: SpeedTestRunner?) : Thread() {
    var startTime: Long = 0
    /**
     * Elapsed test seconds, despite the name. The timer thread writes it while the download loop
     * and run() read it, and run() later replaces it with the wall-clock duration.
     */
    @Volatile var pingTime: Double = 0.toDouble()
    var speed: Double = 0.toDouble()
    var downloadedBytes: Double = 0.toDouble()
    var fileSize: Double = 0.toDouble()
    var uploadProgress = 0.0
    /**
     * Window length in seconds; the timer, the download loop and run() all stop once pingTime
     * reaches it.
     */
    val pingTimeout = 15.0
    var httpConnection: HttpURLConnection? = null
    val TAG: String = DownloadThread::class.java.simpleName
    var uploadThread: PingThread? = null
    // Counts pingTime up in 0.1 s steps and shows the speed so far on the gauge and on the chart,
    // whose x axis is the percent of the test time.
    val timerThread: Thread = Thread {
        while (this.pingTime < pingTimeout) {
            sleep(100)
            this.pingTime += 0.1
            val runner = listener
            if (runner != null) {
                // Example: at 5.0 s with 6,250,000 bytes read, progress is 5.0*100/15 ≈ 33.3
                // percent and speed is 6,250,000*8/1,000,000/5.0 = 10 Mbps.
                CoroutineScope(Dispatchers.Main).launch(block = ApplyProgressStep(runner, this.pingTime * 100.0 / pingTimeout, this.downloadedBytes * 8.0 / 1000000.0 / this.pingTime, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
    /**
     * Handshake with the PingThread listener. run() clears it before starting the ping thread and
     * later spins until the listener sets it again, at which point pingJitter has been assigned.
     */
    @Volatile var uploadPaused = true
    var pingJitter: Jitters = Jitters()

    /**
     * Reads the body into a 10 KB buffer and only counts bytes. It returns once the window closes;
     * if the body ends first, it calls itself on the same URL, adding one stack frame per
     * completed download.
     */
    fun downloadFile(urlString: String) {
        var responseCode: Int
        try {
            val url = URL(urlString)
            httpConnection = url.openConnection() as HttpURLConnection
            responseCode = httpConnection!!.responseCode
        } catch (e: Exception) {
            e.printStackTrace()
            if (listener != null) {
                SpeedTestRunner.logError(
                    "Download",
                    e
                )
            }
            // A failed connect is handled like a non-200 response, so nothing is counted for this
            // URL.
            responseCode = 0
        }
        if (responseCode != 200) {
            Log.e(TAG, "Link not found...")
            httpConnection?.disconnect()
            return
        }

        val buffer = ByteArray(10240)
        var openStream: InputStream? = null
        try {
            val inputStream = httpConnection!!.inputStream
            openStream = inputStream
            while (true) {
                val bufferLength = inputStream.read(buffer)
                if (bufferLength == -1) break
                if (bufferLength > 0) this.downloadedBytes += bufferLength.toDouble()
                // Checked after every read, so a transfer stops within one read of the window
                // ending rather than at end of file.
                if (this.pingTime >= pingTimeout) {
                    inputStream.close()
                    httpConnection!!.disconnect()
                    return
                }
            }
            inputStream.close()
            httpConnection!!.disconnect()
            // keep downloading the same file until the time limit is reached
            if (this.pingTime < pingTimeout) {
                downloadFile(urlString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // runCatching keeps a failing close from escaping the handler, so disconnect and
            // logging still run.
            runCatching { openStream?.close() }
            httpConnection?.disconnect()
            if (listener != null) {
                SpeedTestRunner.logError(
                    "Download",
                    e
                )
            }
        }

    }

    override fun run() {

        startTime = System.currentTimeMillis()
        this.timerThread.start()

        downloadedBytes = 0.0
        this.uploadPaused = false



        // Pings the host with any ":8080" removed; the listener stores the measured jitters and
        // sets uploadPaused, which run() waits on below.
        uploadThread = PingThread(
            this.host.replace(":8080", ""),
            5,
            null,
            null,
            null,
            PingThread.Listener { jitters ->
                this.pingJitter = jitters
                this.uploadPaused = true
            }
        )
        this.uploadThread!!.start()

        val files = ArrayList<String>()
        files.add(serverUrl + "image10.jpg")
        // The extra files are reached only when an earlier downloadFile call returns before the
        // window ends, that is through an exception or a non-200 response.
        if (connectionType == AdFrequency.MULTIPLE) {
            files.add(serverUrl + "image15.jpg")
            files.add(serverUrl + "image20.jpg")
        }
        for (file in files) {
            this.downloadFile(file)
        }

        // Waits out the rest of the window when the downloads returned early.
        while (this.pingTime < pingTimeout) {
            sleep(100)
        }

        // Example: 15,400 ms gives 15.4 s, and 30,000,000 bytes then give
        // 30,000,000*8/1,000,000/15.4 ≈ 15.6 Mbps.
        pingTime = ((System.currentTimeMillis() - this.startTime).toDouble()) / 1000.0
        this.speed = this.downloadedBytes * 8.0 / 1000000.0 / pingTime
        if (this.uploadThread != null) {
            val uploadThread = this.uploadThread
            uploadThread!!.finish()
        }
        // busy-wait until another thread sets uploadPaused again
        while (!this.uploadPaused) {
        }


        val speedTestRunner = listener
        if (speedTestRunner != null) {
            val jitter = pingJitter
            val speed = this.speed
            val fileSize = this.fileSize
            val size = downloadedBytes / 1024.0
            val speedTestingFragment = speedTestRunner.owner
            try {
                speedTestingFragment.testHistory.download = speed
                speedTestingFragment.testHistory.downloadPing = jitter.avgPing
                speedTestingFragment.testHistory.jitterDownload = jitter.avg
                speedTestingFragment.testHistory.maxJitterDownload = jitter.high
                speedTestingFragment.testHistory.minJitterDownload = jitter.low
                speedTestingFragment.testHistory.packetLossDownload = jitter.packetLoss
                // Posts an IncrementProgressStep every 50 ms until the owner's
                // currentDownloadSpeed reaches 100; the loop depends on those steps raising that
                // value on the main thread.
                while (speedTestingFragment.currentDownloadSpeed < 100.0f) {
                    CoroutineScope(Dispatchers.Main).launch(block = IncrementProgressStep(speedTestRunner, fileSize, null) as suspend CoroutineScope.() -> Unit)
                    sleep(50)
                }
                CoroutineScope(Dispatchers.Main).launch(block = UpdateSpeedTextStep(speedTestRunner, speed, null) as suspend CoroutineScope.() -> Unit)
                // In the upload phase: wait 3 s, reset the gauge, then start the detailed test if
                // a homeActivity exists; otherwise the runner finishes the test. SaveSpeedStep is
                // posted in both cases.
                if (speedTestRunner.isUploadPhase) {
                    sleep(3000)
                    CoroutineScope(Dispatchers.Main).launch(block = ResetGaugeStep(speedTestRunner, null) as suspend CoroutineScope.() -> Unit)
                    val homeActivity = speedTestingFragment.homeActivity
                    if (homeActivity != null) {
                        homeActivity.testManager
                        AppHelper.startDetailedSpeedTest(speedTestingFragment, speedTestRunner)
                    }
                } else {
                    speedTestRunner.finishTest()
                }
                CoroutineScope(Dispatchers.Main).launch(block = SaveSpeedStep(speedTestRunner, size, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            System.gc()
        }
    }

}
