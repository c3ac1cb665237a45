/*
 * Shows a screen for choosing the host a ping test runs against. onCreate inflates the layout and
 * collects its views into an ActivityPingHostSelectionBinding, then colours them from the current
 * theme. It wires four click sources to PingHostClickListener, fills the list through
 * NetworkListAdapter and loads one medium-rectangle banner through whichever ad network
 * AdsLocationManager reports. onResume writes the server that SelectedTestHolder resolves into the
 * server card, and the lifecycle methods pass pause, resume and destroy on to whichever ad view
 * was created.
 */
package net.wellania.wifi.speedtest

import adapters.NetworkListAdapter
import app.ads.AdManager
import app.ads.AdMobManager
import ads.AdsLocationManager
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.PingHostClickListener
import app.base.ThemedActivity
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import databinding.ActivityPingHostSelectionBinding
import databinding.ServerCardBinding
import app.speedtest.helpers.SelectedTestHolder
import app.speedtest.model.MyServer
import android.view.View
import app.colors.GeneralAppTextColors
import app.colors.PingToolColors
import app.theme.ThemeColors
import adnetwork.AdProvider

 class PingHostSelectionActivity : ThemedActivity() {

     /**
      * Set only when the network is AD_PLUS; otherwise it stays null, and every lifecycle call on
      * it uses ?. so it is then skipped.
      */
     var bannerAdView: AdView? = null
     /**
      * Set only when the network is APP_LOVIN; at most one of the two ad fields is non-null after
      * onCreate.
      */
     var maxAdView: MaxAdView? = null
    /**
     * Assigned once in onCreate, which Android always runs before onResume, so the read in
     * onResume never hits an uninitialised lateinit.
     */
    lateinit var binding: ActivityPingHostSelectionBinding

    @JvmField
    var currentHost: MyServer? = null


     override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Inflate the layout and look up its views; a missing view is reported by its resource name
        val view = layoutInflater.inflate(2131558434, null, false)
        val hostInput = ViewLookup.findChildView(2131362102, view) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362102))
        val adContainer = ViewLookup.findChildView(2131362131, view) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362131))
        val backButton = ViewLookup.findChildView(2131362193, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362193))
        // Looked up without a cast so the same view can serve both as the CardView and as the
        // parent for the five card children below, which are searched inside the card rather than
        // the whole layout.
        val serverCardView = ViewLookup.findChildView(2131362277, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362277))
        val serverCard = serverCardView as CardView
        val cardIcon = ViewLookup.findChildView(2131362196, serverCardView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + serverCardView.resources.getResourceName(2131362196))
        val cardIndicator = ViewLookup.findChildView(2131362239, serverCardView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + serverCardView.resources.getResourceName(2131362239))
        val cardActionLayout = ViewLookup.findChildView(2131362609, serverCardView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + serverCardView.resources.getResourceName(2131362609))
        val cardTitle = ViewLookup.findChildView(2131363078, serverCardView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + serverCardView.resources.getResourceName(2131363078))
        val cardSubtitle = ViewLookup.findChildView(2131363079, serverCardView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + serverCardView.resources.getResourceName(2131363079))
        val serverCardBinding = ServerCardBinding(serverCard, cardIcon, cardIndicator, cardActionLayout, cardTitle, cardSubtitle)
        // The root itself must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        val mainLayout = view as LinearLayout
        val topBarLayout = ViewLookup.findChildView(2131362633, view) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362633))
        val hostList = ViewLookup.findChildView(2131362663, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362663))
        val actionButton = ViewLookup.findChildView(2131362861, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362861))
        val titleText = ViewLookup.findChildView(2131363003, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363003))
        val firstLabelText = ViewLookup.findChildView(2131363004, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363004))
        val secondLabelText = ViewLookup.findChildView(2131363005, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363005))
        val toolbarTitle = ViewLookup.findChildView(2131363006, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363006))
        // The binding's slot names do not describe their views. topLeftCorner is hostInput,
        // topRightCorner is adContainer, bottomLeftCorner is backButton and bottomRightCorner is
        // the server card binding. topRightSize is topBarLayout, bottomLeftSize is hostList,
        // bottomRightSize is actionButton, and the four edges are titleText, firstLabelText,
        // secondLabelText and toolbarTitle.
        val pingHostBinding = ActivityPingHostSelectionBinding(0)
        pingHostBinding.topLeftCorner = hostInput
        pingHostBinding.topRightCorner = adContainer
        pingHostBinding.bottomLeftCorner = backButton
        pingHostBinding.bottomRightCorner = serverCardBinding
        pingHostBinding.mainActivityPingHostSelection = mainLayout
        pingHostBinding.topRightSize = topBarLayout
        pingHostBinding.bottomLeftSize = hostList
        pingHostBinding.bottomRightSize = actionButton
        pingHostBinding.topEdge = titleText
        pingHostBinding.rightEdge = firstLabelText
        pingHostBinding.bottomEdge = secondLabelText
        pingHostBinding.leftEdge = toolbarTitle
        binding = pingHostBinding
        setContentView(mainLayout)
        // The theme is read once here; nothing else in this class applies colours again, so they
        // stay as set now for the life of this activity instance.
        val theme = currentTheme

        // toolbarTitle text and backButton tint both come from toolbarTextColor, through the color
        // extension below.
        binding.leftEdge.setTextColor(ContextCompat.getColor(this, theme.tintSet.color))
        binding.bottomLeftCorner.setImageTintList(ContextCompat.getColorStateList(this, theme.tintSet.color))

        binding.topEdge.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.textColor
            )
        )

        binding.topLeftCorner.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.inputColor
            )
        )

        binding.topLeftCorner.setHintTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.hintColor
            )
        )

        binding.rightEdge.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.labelColor
            )
        )

        binding.bottomEdge.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.labelColor
            )
        )

        binding.bottomRightCorner.sponsorText.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.subtitleColor
            )
        )

        binding.bottomRightCorner.nameText.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarStyle.subtitleColor
            )
        )

        // Drawables, not colours: topBarLayout gets speedIconA and hostInput gets speedIconB as
        // backgrounds.
        binding.topRightSize.setBackground(ContextCompat.getDrawable(this, theme.speedIconA))
        binding.topLeftCorner.setBackground(ContextCompat.getDrawable(this, theme.speedIconB))

        binding.bottomRightSize.setTextColor(
            ContextCompat.getColor(
                this,
                theme.toolbarColor
            )
        ) 
        binding.bottomRightSize.backgroundTintList = ContextCompat.getColorStateList(this,
            theme.accentTint)

        // The card background, icon tint and indicator tint come from three different theme
        // entries; the icon shares iconTint with actionButton.
        binding.bottomRightCorner.card.setCardBackgroundColor(ContextCompat.getColor(this, theme.shadowColor))
        binding.bottomRightCorner.iconImage.imageTintList = ContextCompat.getColorStateList(this, theme.accentTint)
        binding.bottomRightCorner.indicatorImage.backgroundTintList = ContextCompat.getColorStateList(this, theme.primaryColor)

        binding.topRightCorner.setBackgroundColor(ContextCompat.getColor(this, theme.linkColor))

        // Runs after setContentView so the root view is already attached when the insets are
        // applied.
        applyWindowInsets(binding.mainActivityPingHostSelection, 30)
        // All four click sources share one listener class and differ only by the int code: 0
        // (DEFAULT_FLAG) for backButton, 1 for actionButton, 2 for the card and 3 for its action
        // layout. Changing a code changes which branch handles that click.
        binding.bottomLeftCorner.setOnClickListener (PingHostClickListener(this, DEFAULT_FLAG))
        binding.bottomLeftSize.adapter = NetworkListAdapter(this)
        binding.bottomRightSize.setOnClickListener( PingHostClickListener(this, 1))
        binding.bottomRightCorner.card.setOnClickListener( PingHostClickListener(this, 2))
        binding.bottomRightCorner.actionLayout.setOnClickListener( PingHostClickListener(this, 3))

         (application as MyApp).showInterstitialAdIfAvailable(this, null)

         // This when has no else branch, so any other provider loads no banner and both ad fields
         // stay null. The lifecycle methods below then do nothing for ads.
         when (AdsLocationManager.adNetwork) {
             AdProvider.AD_PLUS -> {
                 // Loads a Google Mobile Ads medium rectangle into the ad container, using TAG as
                 // the label passed to the loader.
                 bannerAdView = AdMobManager.getInstance().loadBanner(
                     this,
                     binding.topRightCorner,
                     R.string.admob_mrec_banner_id,
                     AdSize.MEDIUM_RECTANGLE,
                     TAG
                 )
             }

             AdProvider.APP_LOVIN -> {
                 maxAdView = AdManager
                     .loadMrecBanner(AdManager.getInstance(), this, binding.topRightCorner, TAG)
             }
         }
    }

     /**
      * Both views are destroyed after the superclass call; whichever is null is skipped.
      */
     override fun onDestroy() {
         super.onDestroy()
         bannerAdView?.destroy()
         maxAdView?.destroy()
     }

     /**
      * Only the Google view is paused here, matching the resume call in onResume.
      */
     override fun onPause() {
         super.onPause()

         bannerAdView?.pause()
     }

     /**
      * The selected server is fetched again on every resume, not once in onCreate, so the card
      * shows whatever SelectedTestHolder resolves at that moment.
      */
     override fun onResume() {
         super.onResume()
         // Runs before resolveTest on each resume, so the holder is always prepared before a
         // server is requested from it.
         SelectedTestHolder.ensureInitialized()
         currentHost = SelectedTestHolder.resolveTest(this)
         // If currentHost is null, both texts receive null, which TextView shows as empty text.
         binding.bottomRightCorner.sponsorText.text = currentHost?.sponsor
         binding.bottomRightCorner.nameText.text = currentHost?.name

         bannerAdView?.resume()
     }

     companion object {
         /**
          * Passed to both banner loaders as their label.
          */
         const val TAG = "PingHostSelectionActivity"
         /**
          * The code for backButton clicks; the other three click sources use the literals 1 to 3.
          */
         const val DEFAULT_FLAG = 0
     }


}

/** The ping screens' colours under the names this screen reads them by. */
private val PingToolColors.textColor: Int get() = pingSelectionHeadingsColor
/**
 * Both inputColor and hintColor apply to hostInput, one for its text and one for its hint.
 */
private val PingToolColors.inputColor: Int get() = pingSelectionEdittextTextColor
private val PingToolColors.hintColor: Int get() = pingSelectionEdittextHintColor
/**
 * labelColor is shared by firstLabelText and secondLabelText, so they always get the same colour.
 */
private val PingToolColors.labelColor: Int get() = pingSelectionDescriptionColor
/**
 * subtitleColor colours both the sponsor and name texts on the server card.
 */
private val PingToolColors.subtitleColor: Int get() = pingSelectionSpeedServerCardTextColors
private val GeneralAppTextColors.color: Int get() = toolbarTextColor
/**
 * accentTint tints both actionButton's background and the card icon; changing iconTint in the
 * theme affects both.
 */
private val ThemeColors.accentTint: Int get() = iconTint
