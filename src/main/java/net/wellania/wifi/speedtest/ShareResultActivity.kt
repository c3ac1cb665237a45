/*
 * Displays one stored speed-test record as a themed summary screen that can be shared. onCreate
 * first colors the header, cards, labels and icons from the current theme. It then reads a record
 * id from the launching intent, loads that record from the database and fills the connection,
 * detail, server, usage-quality and transfer-time rows. Rows for a direction the record did not
 * measure are hidden, and applyCustomisation then shows or hides whole sections from four flags,
 * which this screen sets to off. The private extension properties at the end map the names this
 * screen reads onto theme, record and binding members.
 */
package net.wellania.wifi.speedtest

import adapters.ClickDispatcher
import app.base.ThemedActivity
import databinding.ActivityCompareResultBinding
import app.speedtest.helpers.SpeedHelper
import app.speedtest.helpers.SpeedTestRules
import app.speedtest.model.TestsHistory
import app.model.ShareResultCustomisation
import app.model.ConnectionQuality as TestResultStatus
import providers.ProviderHolder
import settings.SettingsStore
import app.ui.UiHelpers
import app.databinding.MainBinding
import app.support.AppUtils.showTestResultDialog as showSpeedTestDetailDialog
import app.theme.ThemeColors
import net.wellania.wifi.speedtest.databases.AppDatabase
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.content.ContextCompat.getString
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import org.json.JSONArray

class ShareResultActivity : ThemedActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned at the start of onCreate; every view access below goes through it, so nothing may
     * touch it before inflation.
     */
    lateinit var binding: ActivityCompareResultBinding
    /**
     * Stays null when the database lookup finds nothing, and every fill step runs inside
     * result?.let, so with a null record the views keep their layout defaults.
     */
    var result: TestsHistory? = null
    /**
     * Holds the flags most recently passed to applyCustomisation, which replaces it on each call.
     */
    lateinit var customisation: ShareResultCustomisation

    val resultHandler = ProviderHolder(this, 10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompareResultBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Read once here; every theme-driven color and drawable below comes from this single
        // value.
        val theme = currentTheme

        binding.footer.footerTitle.setTextColor(getColor(this, theme.tintSet.primaryTint))
        binding.footer.footerIcon.imageTintList = getColorStateList(this, theme.tintSet.primaryTint)

        val headerStyle = theme.headerStyle

        binding.titleText
            .setTextColor(getColor(this, headerStyle.titleTextsColor))
        binding.titleTextTwo.setTextColor(getColor(this, headerStyle.titleTextsColor))
        binding.titleTextOne.setTextColor(getColor(this, headerStyle.titleTextsColor))
        binding.datePreText.setTextColor(getColor(this, headerStyle.datePreTextColor))
        binding.dateText.setTextColor(getColor(this, headerStyle.dateColor))
        binding.providerText.setTextColor(getColor(this, headerStyle.titleTextsColor))
        binding.timeText.setTextColor(getColor(this, headerStyle.dateColor))


            // These calls come before the per-view colors and card tints set further down, so for
            // any property both of them set, the later setter is the one that shows.
            theme.applyInfoTheme(this@ShareResultActivity, binding.chartRow)
        theme.applyResultTheme(this@ShareResultActivity, binding.resultRow)
        theme.applyDetailTheme(this@ShareResultActivity, binding.mainRow)

        val layoutColors=theme.layoutStyle
        // The headings keep fixed grey colors whatever the theme is. Each metric group (ping,
        // jitter, minimum, maximum, packet loss) uses one layout color for both its labels and its
        // values.
        binding.detailRow.apply {
            pingHeading.setTextColor(getColor(this@ShareResultActivity, R.color.text_grey))
            pingSubHeading.setTextColor(getColor(this@ShareResultActivity, R.color.segoe_ui))
            pingLowLabel.setTextColor(getColor(this@ShareResultActivity, R.color.segoe_ui))
            pingHighLabel.setTextColor(getColor(this@ShareResultActivity, R.color.segoe_ui))
            pingAverageLabel.setTextColor(getColor(this@ShareResultActivity, R.color.segoe_ui))
            shareIcon.imageTintList = getColorStateList(this@ShareResultActivity, R.color.text_grey)
            pingLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingTitleColor))
            pingDownloadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingTitleColor))
            pingUploadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingTitleColor))
            pingValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingValuesColor))
            pingDownloadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingValuesColor))
            pingUploadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingValuesColor))
            jitterLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingJitterColor))
            jitterDownloadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingJitterColor))
            jitterUploadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingJitterColor))
            jitterValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingJitterColor))
            jitterDownloadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingJitterColor))
            jitterUploadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingJitterColor))
            minJitterLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingLowColor))
            minJitterDownloadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingLowColor))
            minJitterUploadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingLowColor))
            minJitterValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingLowColor))
            minJitterDownloadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingLowColor))
            minJitterUploadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingLowColor))
            maxJitterLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingHighColor))
            maxJitterDownloadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingHighColor))
            maxJitterUploadLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingHighColor))
            maxJitterValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingHighColor))
            maxJitterDownloadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingHighColor))
            maxJitterUploadValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingHighColor))
            packetLossLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingPacketLossColor))
            packetLossValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.pingPacketLossColor))
        }

        // The main value and left icon are fixed grey. The secondary texts and all four icon tints
        // use the heading color, and the remaining labels use the subheading color.
        binding.speedRow.apply {
            speedValue.setTextColor(getColor(this@ShareResultActivity, R.color.text_grey))
            leftIcon.imageTintList = getColorStateList(this@ShareResultActivity, R.color.text_grey)
            secondaryValue.setTextColor(getColor(this@ShareResultActivity, layoutColors.connectionHeadingTextColor))
            secondaryLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.connectionHeadingTextColor))
            secondaryUnit.setTextColor(getColor(this@ShareResultActivity, layoutColors.connectionHeadingTextColor))
            iconOrChartOne.imageTintList = getColorStateList(this@ShareResultActivity, layoutColors.connectionHeadingTextColor)
            iconOrChartTwo.imageTintList =  getColorStateList(this@ShareResultActivity, layoutColors.connectionHeadingTextColor)
            iconOrContainer.imageTintList = getColorStateList(this@ShareResultActivity, layoutColors.connectionHeadingTextColor)
            statusIcon.imageTintList = getColorStateList(this@ShareResultActivity, layoutColors.connectionHeadingTextColor)
            speedLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.connectionSubHeadingTextColor))
            unitLabel.setTextColor(getColor(this@ShareResultActivity, layoutColors.connectionSubHeadingTextColor))
            speedUnit.setTextColor(getColor(this@ShareResultActivity, layoutColors.connectionSubHeadingTextColor))
        }

        binding.wifiSignal.background = getDrawable(this, theme.signalIconA)

        // All eight cards share the theme's row background color, so changing rowBackgroundColor
        // restyles every card at once.
        binding.chartRow.cardLayout.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.detailRow.pingCard.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.speedRow.cardLayout.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.resultRow.resultCard.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.mainRow.mainRowCard.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.detailRow.jitterCard.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.detailRow.downloadCard.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.detailRow.uploadCard.backgroundTintList =
            getColorStateList(this, theme.rowBackgroundColor)

        binding.footerSeparator.setBackgroundColor(getColor(this, theme.secondaryColor))

        binding.errorText.setTextColor(getColor(this, theme.errorColor))

        binding.shareButton.setTextColor(getColor(this, theme.toolbarColor))
        binding.shareButton.backgroundTintList =
            getColorStateList(this, theme.toolbarButtonColor)
        // mutate() gives this drawable its own state, so tinting it does not also tint other
        // drawables loaded from the same resource. It is then placed at the end (right) position
        // of the share button.
        val backIcon = getDrawable(this, R.drawable.ic_back_view)?.mutate()
        backIcon?.setTint(getColor(this, theme.toolbarColor))
        binding.shareButton.setCompoundDrawablesWithIntrinsicBounds(null,null,backIcon,null)
        applyWindowInsets(
            this, binding.mainActivityShareResult, 30
        )
        binding.footer.footerTitle.text = getString(this, R.string.ad_speedtest)
        val intent = intent

        // A missing extra yields -1, which is the only value treated as "no record requested".
        val id = intent.getIntExtra("extraSpeedTestResult", -1)

        // Returning here skips the database lookup and everything after it, including the
        // interstitial request at the end.
        if (id == -1) {
            UiHelpers.showToast(this@ShareResultActivity)
            onBackPressedDispatcher.onBackPressed()
            return
        }


        // The lookup runs synchronously inside onCreate, on the thread that creates the activity.
        val testsDao = AppDatabase.getInstance(this@ShareResultActivity).mainDao

        // Only NoSuchElementException is mapped to "not found"; any other exception from the DAO
        // propagates out of onCreate.
        try {
            result = testsDao.getHistoryById(id)
        } catch (e: NoSuchElementException) {
            result = null
            e.printStackTrace()
        }

        // There is no return after this back press, so onCreate keeps going. The let block is
        // skipped because result is null, but the default customisation, the footer click handler
        // and the interstitial request still run.
        if (result == null) {
            Toast.makeText(
                this@ShareResultActivity,
                getString(this, R.string.not_found_item),
                Toast.LENGTH_SHORT
            ).show()
            onBackPressedDispatcher.onBackPressed()
        }

        // All four flags start off, so the applyCustomisation call below hides the detail row, the
        // connection chart container, the quality grid and the transfer-time row.
        val defaultSettings = ShareResultCustomisation()
        defaultSettings.ping = false
        defaultSettings.connection = false
        defaultSettings.connectionQuality = false
        defaultSettings.transferTime = false

        customisation = defaultSettings
        binding.footer.footerIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        result?.let {
            // The same pattern formats the header date and is handed to the share dispatcher, so
            // shared output matches the header style.
            val dtFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            // it.date is taken as epoch milliseconds. The device locale and time zone shape the
            // output, e.g. "2020-01-31 14:05:09".
            val date = dtFormat.format(Date(it.date))
            // This shows when the screen was opened, not when the test ran.
            val time = dtFormat.format(Date(System.currentTimeMillis()))
            binding.dateText.text = date.toString()
            binding.timeText.text = time.toString()

            binding.chartRow.apply {
                // A multi-connection test shows the disconnected icon; otherwise the link icon is
                // shown.
                val connection = when (it.isMultiConnection) {
                    true -> R.drawable.ic_disconnected
                    false -> R.drawable.ic_link
                }

                statusIcon.setImageDrawable(getDrawable(this@ShareResultActivity, connection))
                // "#.##" keeps at most two decimals and drops trailing zeros, so 3.0 shows as "3"
                // and 12.5 as "12.5".
                val df = DecimalFormat("#.##")

                // The stored speeds are multiplied by the factor for the chosen unit before
                // display, so a stored 50 shows as 50 × ratio, followed by the unit text.
                val unit: String = SettingsStore.get(this@ShareResultActivity).unit
                val ratio = SpeedHelper.getUnitMultiplier(unit)

                if (it.isPerformDownload) {
                    speedValue.text = df.format(it.download * ratio)
                    speedUnit.text = unit

                    val yValues = ArrayList<Entry>()

                    // The graph text is parsed as an array of objects with numeric "x" and "y". A
                    // point that throws NumberFormatException is logged and skipped. Other parse
                    // exceptions are not caught here and leave onCreate.
                    val jsonArray = JSONArray(it.downloadGraph)
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val x = jsonObject.getDouble("x").toFloat()
                            val y = jsonObject.getDouble("y").toFloat()
                            yValues.add(Entry(x, y))
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }

                    // The data set has an empty label and is drawn into iconOrChartOne. The final
                    // argument is true here and false for the upload chart.
                    val downloadSet1 = LineDataSet(yValues, "")

                    UiHelpers.configureChart(
                        this@ShareResultActivity,
                        iconOrChartOne,
                        downloadSet1,
                        true
                    )
                } else {

                    // Without a download measurement, the whole download chart container is hidden
                    // instead of drawing an empty chart.
                    chartContainer.visibility = View.GONE

                }

                if (it.isPerformUpload) {
                    secondaryValue.text = df.format(it.upload * ratio)
                    secondaryUnit.text = unit

                    val yValues = ArrayList<Entry>()

                    // This mirrors the download parsing above, using the upload graph text and the
                    // second chart view.
                    val jsonArray = JSONArray(it.uploadGraph)
                    for (i in 0 until jsonArray.length()) {
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val x = jsonObject.getDouble("x").toFloat()
                            val y = jsonObject.getDouble("y").toFloat()
                            yValues.add(Entry(x, y))
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }

                    val uploadSet1 = LineDataSet(yValues, "")

                    UiHelpers.configureChart(
                        this@ShareResultActivity,
                        iconOrChartTwo,
                        uploadSet1,
                        false
                    )
                } else {
                    // Without an upload measurement, the upload chart container is hidden.
                    iconOrContainer.visibility = View.GONE

                }
            }

            binding.detailRow.apply {
                val df = DecimalFormat("#.##")
                pingValue.text = df.format(it.ping)
                pingDownloadValue.text = df.format(it.downloadPing)
                pingUploadValue.text = df.format(it.uploadPing)
                jitterValue.text = df.format(it.jitter)
                jitterDownloadValue.text = df.format(it.jitterDownload)
                jitterUploadValue.text = df.format(it.jitterUpload)
                minJitterValue.text = df.format(it.minJitter)
                minJitterDownloadValue.text = df.format(it.minJitterDownload)
                minJitterUploadValue.text = df.format(it.minJitterUpload)
                maxJitterValue.text = df.format(it.maxJitter)
                maxJitterDownloadValue.text = df.format(it.maxJitterDownload)
                maxJitterUploadValue.text = df.format(it.maxJitterUpload)
                // The divisor is 3 when both directions ran and 2 otherwise. Example: 1 + 2 + 0
                // with both directions gives 3 / 3, shown as "1%"; a sum of 6 with one direction
                // gives 6 / 2, shown as "3%".
                val count: Int = if (it.isPerformDownload && it.isPerformUpload) {
                    3
                } else {
                    2
                }
                packetLossValue.text = df.format(
                    (it.packetLoss +
                            it.packetLossDownload +
                            it.packetLossUpload) / count
                ) + "%"
                // Because of else-if, the upload views are hidden only when download ran. A record
                // with neither direction hides only the download views.
                if (!it.isPerformDownload) {
                    downloadLayout.visibility = View.GONE
                    downloadCard.visibility = View.GONE
                } else if (!it.isPerformUpload) {
                    uploadLayout.visibility = View.GONE
                    uploadCard.visibility = View.GONE
                }


            }

            binding.speedRow.apply {
                // This row reuses its value and label views for provider, external IP, server
                // city, sponsor and coordinates rather than speeds.
                speedLabel.text = it.providerName
                secondaryValue.text = it.externalIP
                unitLabel.text = it.serverCity
                secondaryLabel.text = it.serverSponsor
                val lat = resources.getString(R.string.test_lat)
                val lon = resources.getString(R.string.test_lon)

                // The label strings come from resources, so with coordinates 52.1 and 4.3 the text
                // reads "<lat label>:52.1 <lon label>:4.3".
                speedUnit.text =
                    lat + ":" + it.serverLat + " " + lon + ":" + it.serverLon

            }

            binding.resultRow.apply {
                // The fourteen usage icons are filled only when both directions were measured;
                // otherwise the whole grid container is hidden.
                if (it.isPerformDownload && it.isPerformUpload) {
                    // Each boolean of the computed status picks the alive or dead icon through
                    // getStatusIcon, one icon per use case.
                    val status: TestResultStatus =
                        SpeedTestRules.getStatistic(it)
                    iconOne.setImageDrawable(getStatusIcon(status.canWebBrowse))
                    iconTwo.setImageDrawable(getStatusIcon(status.aiChat))
                    iconThree.setImageDrawable(getStatusIcon(status.voiceAssistant))
                    iconFour.setImageDrawable(getStatusIcon(status.onlineWebGaming))
                    iconFive.setImageDrawable(getStatusIcon(status.voiceCall))
                    iconSix.setImageDrawable(getStatusIcon(status.videoCall))
                    iconSeven.setImageDrawable(getStatusIcon(status.radioListen))
                    iconEight.setImageDrawable(getStatusIcon(status.musicListen))
                    iconNine.setImageDrawable(getStatusIcon(status.mapBrowsing))
                    iconTen.setImageDrawable(getStatusIcon(status.video480p))
                    iconEleven.setImageDrawable(getStatusIcon(status.video720p))
                    iconTwelve.setImageDrawable(getStatusIcon(status.video1080p))
                    iconThirteen.setImageDrawable(getStatusIcon(status.video2K))
                    iconFourteen.setImageDrawable(getStatusIcon(status.video4K))


                } else {
                    container.visibility = View.GONE
                }
            }

            binding.mainRow.apply {
                val df = DecimalFormat("#.##")
                val oneGb = 1.toDouble()
                // The 1 GB time divides by the download speed and the 500 MB time divides by the
                // upload speed, each converted with its own unit multiplier. Because this is
                // Double division, a zero speed yields Infinity instead of throwing before
                // formatDuration sees it.
                val TIME_1GB: Double = oneGb / (it.download * SpeedHelper.getUnitMultiplier("GB"))
                val TIME_500MB: Double =
                    500.toDouble() / (it.upload * SpeedHelper.getUnitMultiplier("MB"))
                // The amount texts are fixed at "1" GB and "500" MB; only the two durations depend
                // on the record.
                speedText.text = df.format(1.0)
                (jitterText as TextView).text = "GB"
                pingText.text = SpeedHelper.formatDuration(TIME_1GB)
                (downloadText as TextView).text = df.format(500.0)
                (signalText as TextView).text = "MB"
                (uploadText as TextView).text = SpeedHelper.formatDuration(TIME_500MB)

                // This uses the same else-if pattern as the detail row: the upload part is hidden
                // only when download ran.
                if (!it.isPerformDownload) {
                    (navLayout as View).visibility = View.GONE
                } else if (!it.isPerformUpload) {

                    frameLayout.visibility = View.GONE
                }
            }

            // This runs after all rows are filled, so the customisation flags have the final say
            // on section visibility.
            applyCustomisation(customisation)

            binding.shareButton.setOnClickListener {
                (applicationContext as MyApp).showInterstitialAdIfAvailable(
                    this@ShareResultActivity,
                    null
                )
                // Branch 18 shares a screenshot dated at the click, in the same pattern as the
                // header. The interstitial is requested before the chooser opens.
                ClickDispatcher(18, dtFormat, this@ShareResultActivity).onClick(it)
            }

            // The click argument is ignored; the dialog gets the loaded record captured from the
            // enclosing let.
            binding.errorText.setOnClickListener { _ ->
                showSpeedTestDetailDialog(
                    this@ShareResultActivity,
                    it
                )
            }
        }

        // The interstitial is requested on every onCreate that got past the missing-id check,
        // whether or not the record was found.
        val app = application as MyApp

        app.showInterstitialAdIfAvailable(this@ShareResultActivity, null)

    }

    /**
     * Maps a boolean to the alive or dead drawable. It returns null only if the resource cannot be
     * loaded.
     */
    fun getStatusIcon(alive: Boolean): Drawable? {
        return when (alive) {
            true -> getDrawable(this@ShareResultActivity, R.drawable.ic_alive)
            false -> getDrawable(this@ShareResultActivity, R.drawable.ic_dead)
        }
    }


    /**
     * The activity instance is the lock. The flags are stored first, then each of the four
     * sections is set visible or gone in order. If one step throws, the exception is printed and
     * the later sections keep their previous visibility.
     */
    @Synchronized
    fun applyCustomisation(customisation: ShareResultCustomisation) {
        try {
            this.customisation = customisation
            if (this.customisation.ping) {
                binding.detailRow.root.visibility = View.VISIBLE
            } else {
                binding.detailRow.root.visibility = View.GONE
            }
            if (this.customisation.connection) {
                binding.speedRow.chartContainer.visibility = View.VISIBLE
            } else {
                binding.speedRow.chartContainer.visibility = View.GONE
            }
            if (this.customisation.connectionQuality) {
                binding.resultRow.resultRoot.visibility = View.VISIBLE
            } else {
                binding.resultRow.resultRoot.visibility = View.GONE
            }
            if (this.customisation.transferTime) {
                binding.mainRow.rootLayout.visibility = View.VISIBLE
            } else {
                binding.mainRow.rootLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/** The names this screen reads for the theme, record and transfer-row values. */
private val ThemeColors.toolbarButtonColor: Int get() = buttonColor
/**
 * These extensions exist only in this file and let the code above read the record's direction
 * flags and the main row's card view under the names it uses.
 */
private val TestsHistory.isPerformDownload: Boolean get() = performDownload
private val TestsHistory.isPerformUpload: Boolean get() = performUpload
private val MainBinding.mainRowCard: View get() = iconView
