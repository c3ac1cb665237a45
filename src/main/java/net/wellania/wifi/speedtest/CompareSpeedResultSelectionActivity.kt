/*
 * Shows two saved speed-test results side by side so the user can pick a pair to compare. onCreate
 * inflates the layout and tints it from the current theme. It loads the first result by the id
 * passed in the intent and fills each row through bindResultRow. It then calls
 * updateButtonsEnabled, which enables the compare controls only while both historyEntry and
 * compareEntry are set. Clicks go to CompareSelectionClickListener with a numeric code for each
 * view, and ad banners follow the activity lifecycle. For users who are not gold, onResume may
 * close the screen based on a free-try count kept in shared preferences.
 */
package net.wellania.wifi.speedtest

import ads.AdsLocationManager
import adnetwork.AdProvider
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import app.ads.AdManager
import app.ads.AdMobManager
import app.base.CompareSelectionClickListener
import app.base.ThemedActivity
import app.databinding.SuperGaugeBinding
import app.databinding.ViewHolderBinding
import app.colors.SpeedColors
import app.speedtest.helpers.SpeedHelper
import app.speedtest.model.TestsHistory
import androidx.core.content.ContextCompat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import net.wellania.wifi.speedtest.databases.AppDatabase
import settings.SettingsStore

class CompareSpeedResultSelectionActivity : ThemedActivity() {

    /**
     * Assigned first thing in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SuperGaugeBinding

    @JvmField
    var historyEntry: TestsHistory? = null
    /**
     * Not loaded in onCreate, so it starts null: the second row opens hidden and the compare
     * controls start disabled.
     */
    @JvmField
    var compareEntry: TestsHistory? = null

    /**
     * At most one banner is created, chosen by the ad network in onCreate; with any other provider
     * both stay null.
     */
    var adView: AdView? = null
    var maxAdView: MaxAdView? = null

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 3.456 shows as "3.46", 12.50
     * as "12.5" and 100.0 as "100".
     */
    val decimalFormat = DecimalFormat("#.##")
    /**
     * Holds an empty string until onCreate reads the setting, which happens before the rows are
     * bound, because bindResultRow takes both the multiplier and the unit label from it.
     */
    var speedUnit = ""

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SuperGaugeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val theme = getCurrentTheme()

        binding.toolbar.headerText.setTextColor(ContextCompat.getColor(this, theme.tintSet.primary))
        binding.toolbar.backIcon.imageTintList=ContextCompat.getColorStateList(this, theme.tintSet.primary)
        binding.subtitleText.setTextColor(ContextCompat.getColor(this, theme.iconStyle.secondary))
        binding.labelC.setTextColor(ContextCompat.getColor(this, theme.iconStyle.primary))
        binding.labelA.setTextColor(ContextCompat.getColor(this, theme.iconStyle.primary))
        binding.labelB.setTextColor(ContextCompat.getColor(this, theme.iconStyle.primary))

        binding.premiumContainer.backgroundTintList = ContextCompat.getColorStateList(
            this,
            theme.workConfig.primary
        )

        binding.topIcon.imageTintList=ContextCompat.getColorStateList(this, R.color.photonWhite)
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.photonWhite))


        // Both rows receive identical colours so the two results read alike.
        val colors = theme.chartStyle
            binding.firstRow.dialogViews.providerText.setTextColor(ContextCompat.getColor(this, colors.historyItemNetwork))
            binding.firstRow.dialogViews.dateText.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))
            binding.firstRow.dialogViews.pingText.setTextColor(ContextCompat.getColor(this, colors.historyItemPing))
            binding.firstRow.dialogViews.downloadText.setTextColor(ContextCompat.getColor(this, colors.historyItemDownload))
            binding.firstRow.dialogViews.uploadText.setTextColor(ContextCompat.getColor(this, R.color.blueLagoon))
            binding.firstRow.dialogViews.jitterText.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))
            binding.firstRow.dialogViews.downloadUnit.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))
            binding.firstRow.dialogViews.uploadUnit.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))

            binding.secondRow.dialogViews.providerText.setTextColor(ContextCompat.getColor(this, colors.historyItemNetwork))
            binding.secondRow.dialogViews.dateText.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))
            binding.secondRow.dialogViews.pingText.setTextColor(ContextCompat.getColor(this, colors.historyItemPing))
            binding.secondRow.dialogViews.downloadText.setTextColor(ContextCompat.getColor(this, colors.historyItemDownload))
            binding.secondRow.dialogViews.uploadText.setTextColor(ContextCompat.getColor(this, R.color.blueLagoon))
            binding.secondRow.dialogViews.jitterText.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))
            binding.secondRow.dialogViews.downloadUnit.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))
            binding.secondRow.dialogViews.uploadUnit.setTextColor(ContextCompat.getColor(this, R.color.blueSlate50))

        binding.adFrame.setBackgroundColor(ContextCompat.getColor(this, theme.linkColor))

        val background = ContextCompat.getDrawable(this, theme.rowIcon)
        val color = ContextCompat.getColor(this, theme.sectionColor)

        // mutate() gives this drawable its own state, so the tint does not alter other drawables
        // loaded from union_small. The same instance is set on both rows, so they share one tint.
        val union = ContextCompat.getDrawable(this, R.drawable.union_small)?.mutate()
        union?.setTintList(ContextCompat.getColorStateList(this, theme.sectionColor))

        binding.firstRow.background.background=background
        binding.firstRow.labelText.setTextColor(color)
        binding.firstRow.labelText.setCompoundDrawablesWithIntrinsicBounds(union, null, null, null)
        binding.firstRow.dialogViews.dialogContainer.background=background

        binding.secondRow.background.background=background
        binding.secondRow.labelText.setTextColor(color)
        binding.secondRow.labelText.setCompoundDrawablesWithIntrinsicBounds(union, null, null, null)
        binding.secondRow.dialogViews.dialogContainer.background=background

        binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, theme.titleColor))
        binding.compareContainer.background=ContextCompat.getDrawable(this, theme.wifiIconA)
        binding.confirmButton.setTextColor(ContextCompat.getColorStateList(this, theme.wifiIconB))

        applyWindowInsets(this, binding.mainActivityCompareResultSelection, 30)

        binding.toolbar.headerText.text=ContextCompat.getString(this, R.string.wifi_speed_tester)
        binding.toolbar.backIcon.setOnClickListener(CompareSelectionClickListener(this, 0))

        // Load speed unit
        speedUnit = SettingsStore.getInstance(this).unit

        // The upgrade banner stays hidden for gold or premium users and shows for everyone else.
        if (HomeActivity.isGoldUser || HomeActivity.isPremiumUser) {
            binding.premiumContainer.visibility=View.GONE
        } else {
            binding.premiumContainer.visibility=View.VISIBLE
        }

        // Retrieve and parse extras
        val historyId: Int = intent.getIntExtra("CompareSpeedResultSelectionActivity.extraHistory", -1)

        // -1 is the default when the extra is absent, and in that case no lookup happens and
        // historyEntry stays null.
        if(historyId!=-1){
            historyEntry=AppDatabase.getInstance(this).getMainDao().getHistoryById(historyId)
        }

        binding.firstRow.labelText.text=ContextCompat.getString(this, R.string.download_)
        binding.secondRow.labelText.text=ContextCompat.getString(this, R.string.upload_)

        // Runs after speedUnit is set, since bindResultRow converts speeds and labels units with
        // it.
        bindResultRow(historyEntry, binding.firstRow)
        bindResultRow(compareEntry, binding.secondRow)

        // Must follow the row binding so the enabled state matches the entries as they now stand.
        updateButtonsEnabled()

        // Each listener receives this activity plus an integer code that tells it which view was
        // tapped.
        binding.firstRow.infoIcon.setOnClickListener(CompareSelectionClickListener(this, 1))
        binding.secondRow.infoIcon.setOnClickListener(CompareSelectionClickListener(this, 2))

        binding.compareContainer.setOnClickListener(CompareSelectionClickListener(this, 3))

        binding.firstRow.selectLayout.setOnClickListener(CompareSelectionClickListener(this, 4))
        binding.secondRow.selectLayout.setOnClickListener(CompareSelectionClickListener(this, 5))

        // Show ads
        when(AdsLocationManager.adNetwork){
            // MEDIUM_RECTANGLE is the 300x250 dp banner size; providers other than these two get
            // no banner.
            AdProvider.AD_PLUS -> {
                adView = AdMobManager.getInstance().loadBanner(this, binding.adFrame, R.string.InsideActivityID, AdSize.MEDIUM_RECTANGLE, "CompareSpeedResultSelectionActivity")
            }
            AdProvider.APP_LOVIN -> {
                maxAdView = AdManager.loadMrecBanner(AdManager.getInstance(), this, binding.adFrame, "CompareSpeedResultSelectionActivity")
            }
        }

        (application as MyApp).showInterstitialAdIfAvailable(this, null)
    }

    /**
     * The safe calls skip whichever banner was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        maxAdView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()

        // Gold users skip this check; premium-only users still go through it. Example: the day
        // stamp is 30 hours old and 0 tries remain, so diff is 108,000,000 ms and toDays gives 1,
        // which restores 2 tries and the screen stays open. If the stamp is 5 hours old, toDays
        // gives 0, the count stays at 0, and the activity finishes. Math.abs makes a stamp in the
        // future count the same as one in the past.
        if(!HomeActivity.isGoldUser){
            val sharedPreferences = getSharedPreferences("AppAdRewardPref", MODE_PRIVATE)
            val freeTryDay = sharedPreferences.getLong("speedCompareFreeTryDay", 0)
            // Falls back to 2 when the key has never been written, and a stored day of 0 also
            // restores 2.
            var freeTry = sharedPreferences.getInt("speedCompareFreeTryRemaining", 2)

            if (freeTryDay == 0L) {
                freeTry = 2
            } else if (freeTry == 2) {

            } else {
                //First Calculating day difference from both dates
                val diff: Long = Math.abs(Calendar.getInstance().time.time - freeTryDay)
                //Then converting that difference into Days
                if (TimeUnit.MILLISECONDS.toDays(diff) > 0) {
                    freeTry = 2
                }
            }

            // Closes the screen when no tries remain after the checks above.
            if (freeTry == 0) {
                this.finish()
            }
        }
    }

    /**
     * The compare container and the confirm button always switch together, enabled only when both
     * entries are non-null.
     */
    fun updateButtonsEnabled() {
        if (historyEntry == null || compareEntry== null) {
            binding.compareContainer.isEnabled = false
            binding.confirmButton.isEnabled = false
        } else {
            binding.compareContainer.isEnabled = true
            binding.confirmButton.isEnabled = true
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space the details take, so the row height does not
     * change when an entry is missing. The label and select layout stay visible either way.
     */
    fun bindResultRow(
        historyItem: TestsHistory?,
        rowBinding: ViewHolderBinding
    ) {
        if (historyItem == null) {
            rowBinding.dialogViews.root.visibility=View.INVISIBLE
            rowBinding.infoIcon.visibility=View.INVISIBLE
            return
        }
        rowBinding.dialogViews.root.visibility=View.VISIBLE
        rowBinding.infoIcon.visibility=View.VISIBLE

        val vh = rowBinding.dialogViews
        vh.providerText.text=historyItem.providerName

        // "hh" is the 12-hour clock with no AM/PM marker, so 13:05:00 prints as 01:05:00.
        vh.dateText.text=
            DateFormat.format("yyyy-MM-dd hh:mm:ss", historyItem.date)

        // Ping is shown as stored, without the speed multiplier.
        vh.pingText.text=decimalFormat.format(historyItem.ping)

        // Convert speed based on unit
        val multiplier = SpeedHelper.getUnitMultiplier(speedUnit)

        // Both directions use the same multiplier, and decimalFormat then rounds the product to at
        // most two decimals.
        vh.downloadText.text=decimalFormat.format(historyItem.download * multiplier)
        vh.uploadText.text=decimalFormat.format(historyItem.upload * multiplier)

        vh.downloadUnit.text=speedUnit
        vh.uploadUnit.text=speedUnit

        // Show N/A for a direction that was not tested
        if (!historyItem.performDownload) {
            // The number is blanked and N/A goes into the unit slot, so the column keeps its
            // position.
            vh.downloadText.text=""
            vh.downloadUnit.text=getResources().getString(R.string.na)
        } else if (!historyItem.performUpload) {
            vh.uploadText.text=""
            vh.uploadUnit.text=getResources().getString(R.string.na)
        }

    }

}

/** The theme colours under the names this screen reads them by. */
private val SpeedColors.primary: Int get() = textColor
/**
 * Each read returns accentColor directly; the getter stores nothing of its own.
 */
private val SpeedColors.secondary: Int get() = accentColor
