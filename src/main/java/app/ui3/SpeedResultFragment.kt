/*
 * Shows the speed result indicator screen. onCreateView inflates the layout, checks each required
 * view and copies them into an EditDialogViews binding, then takes stroke and link colours from
 * the host activity's theme. onViewCreated builds a DataUsageAdapter with those colours, fills
 * speedResults with slots, and starts a background load that receives this fragment. The colours
 * are therefore read only after onCreateView has run.
 */
package app.ui3

import adapters.DataUsageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditDialogViews
import app.base.ThemedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.ViewFinder
import net.wellania.wifi.speedtest.R
import net.wellania.wifi.speedtest.ServerListActivity
import java.util.ArrayList

class SpeedResultFragment : Fragment() {

    /**
     * Set only in onCreateView. Calling getBinding before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditDialogViews
    @JvmField var speedResults: ArrayList<Any?> = ArrayList()
    @JvmField var history: MutableList<Any?> = ArrayList()
    lateinit var adapter: DataUsageAdapter
    /**
     * Fallback colours, kept if the theme lookup in onCreateView fails.
     */
    var primaryColor = R.color.purple_500
    var accentColor = R.color.teal_200

    fun getBinding(): EditDialogViews {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container here, because the fragment system adds the
        // returned view itself.
        val root = inflater.inflate(R.layout.fragment_speed_result_indicator, container, false)
        // The lookups are nested, so the first missing id throws a NullPointerException naming it,
        // and later ids are never checked.
        val btnRetry = ViewFinder.findChildView(R.id.btn_retry, root) as LinearLayout?
        if (btnRetry != null) {
            val btnWhole = ViewFinder.findChildView(R.id.btn_whole, root) as LinearLayout?
            if (btnWhole != null) {
                val circleRecyclerView = ViewFinder.findChildView(R.id.circleRecyclerView, root) as RecyclerView?
                if (circleRecyclerView != null) {
                    val downloadTitle = ViewFinder.findChildView(R.id.tv_download, root) as TextView?
                    if (downloadTitle != null) {
                        val downloadSpeed = ViewFinder.findChildView(R.id.tv_download_speed, root) as TextView?
                        if (downloadSpeed != null) {
                            val uploadTitle = ViewFinder.findChildView(R.id.tv_upload, root) as TextView?
                            if (uploadTitle != null) {
                                val uploadSpeed = ViewFinder.findChildView(R.id.tv_upload_speed, root) as TextView?
                                if (uploadSpeed != null) {
                                    // ping and text_retry stay untyped Views, so no type is
                                    // checked for these two.
                                    val ping = ViewFinder.findChildView(R.id.tv_ping_result, root)
                                    if (ping != null) {
                                        val text_retry = ViewFinder.findChildView(R.id.text_retry, root)
                                        if (text_retry != null) {
                                            // The field names do not match the views. labelText
                                            // and hintText hold the download title and speed,
                                            // valueText and detailText the upload title and speed,
                                            // statusIconA the ping result, and statusIconB the
                                            // retry text.
                                            binding = EditDialogViews().apply {
                                                // This assumes the layout's root is a LinearLayout,
                                                // and throws a ClassCastException otherwise.
                                                rootLayout = (root as LinearLayout)
                                                retryLayout = btnRetry
                                                wholeLayout = btnWhole
                                                recyclerView = circleRecyclerView
                                                labelText = downloadTitle
                                                hintText = downloadSpeed
                                                valueText = uploadTitle
                                                detailText = uploadSpeed
                                                statusIconA = ping
                                                statusIconB = text_retry
                                            }

                                            // If the activity is not a ThemedActivity, or any
                                            // theme step throws, the error is printed and the view
                                            // is still returned. A failure inside applyStatusTheme
                                            // comes after both colours are set, so the colours can
                                            // change even though theming did not finish.
                                            try {
                                                val themedActivity = activity as ThemedActivity
                                                val theme = themedActivity.getCurrentTheme()
                                                primaryColor = theme.strokeColor
                                                accentColor = theme.linkColor
                                                val ctx = requireContext()
                                                theme.applyStatusTheme(ctx, getBinding())
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }

                                            // Returns the root stored in the binding, which is the
                                            // same view as root.
                                            return getBinding().rootLayout as LinearLayout
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                root.resources.getResourceName(R.id.text_retry)
                                            ))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                            root.resources.getResourceName(R.id.tv_ping_result)
                                        ))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        root.resources.getResourceName(R.id.tv_upload_speed)
                                    ))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    root.resources.getResourceName(R.id.tv_upload)
                                ))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                root.resources.getResourceName(R.id.tv_download_speed)
                            ))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(
                            root.resources.getResourceName(R.id.tv_download)
                        ))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(
                        root.resources.getResourceName(R.id.circleRecyclerView)
                    ))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(
                    root.resources.getResourceName(R.id.btn_whole)
                ))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(R.id.btn_retry)
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created with an empty list, using the colours settled in onCreateView, which always runs
        // before this method.
        adapter = DataUsageAdapter(requireContext(), ArrayList<Any?>(), primaryColor, accentColor)
        (getBinding().recyclerView as RecyclerView).adapter = adapter
        // This replaces the list, and the new slots are not handed to the adapter here.
        speedResults = ServerListActivity.createAdSlots(10, 12)
        // The context is captured on the main thread before launching, because requireContext
        // throws if the fragment detaches before the coroutine runs.
        val context = requireContext()
        // The scope is not tied to the fragment or view lifecycle, so the load can keep running
        // after the view is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            DataUsageLoadContinuation(this@SpeedResultFragment, context, null).invokeSuspend(Unit)
        }
    }
}
