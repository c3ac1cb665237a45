/*
 * Uploads a zero-filled buffer of size KB to requestUrl in repeated POSTs while parent.active
 * holds. Each completed POST adds its KB to parent.bytesTransferred and posts UpdateProgressFlags
 * with the elapsed time and parent.ping to the main dispatcher. The loop ends when the parent
 * turns inactive or the elapsed value reaches parent.timeoutSeconds.
 */
package app.speedtest

import app.speedgauge.UpdateProgressFlags
import app.speedgauge.SpeedTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

class UploadThread(val parent: SpeedTestThread, val requestUrl: URL, val startTime: Long, size: Int) : Thread() {
    /**
     * Example: size 256 gives 262,144 bytes, counted as 256.0 KB per POST.
     */
    val data = ByteArray(size * 1024)

    override fun run() {

        while (parent.active) {
            try {
                val connection = requestUrl.openConnection() as HttpURLConnection
                try {
                    connection.doOutput = true
                    connection.requestMethod = "POST"
                    connection.setRequestProperty("Connection", "Keep-Alive")
                    val wr = DataOutputStream(connection.outputStream)
                    wr.write(this.data, 0, this.data.size)
                    wr.flush()
                    // Reading responseCode waits for the server's reply, so a POST is counted only
                    // after the response arrives.
                    connection.responseCode
                    parent.bytesTransferred += this.data.size.toDouble() / 1024.0
                    // Milliseconds are divided by 100, giving tenths of a second: 4,000 ms gives
                    // 40.0, the value both passed on and compared with parent.timeoutSeconds.
                    val elapsedSec = (System.currentTimeMillis() - startTime).toDouble() / 100.0
                    if (parent.active) {
                        val cb = parent.speedTestRunner
                        if (cb != null) {
                            val elapsed = elapsedSec
                            val ping = parent.ping
                            CoroutineScope(Dispatchers.Main).launch(block = UpdateProgressFlags(cb, elapsed, ping, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    // Breaking here skips wr.close(), but the finally block still disconnects.
                    if (elapsedSec >= parent.timeoutSeconds) break
                    wr.close()
                } finally {
                    // Released after every POST, also after a failure or the last one.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // After a failure the loop retries with a new connection as long as parent.active
                // holds.
                e.printStackTrace()
                if (parent.speedTestRunner != null) {
                    SpeedTestRunner.logError(
                        "upload",
                        e
                    )
                }
            }


        }

    }

}
