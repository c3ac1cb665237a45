package net.wellania.wifi.speedtest

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a required child of an inflated layout, id first (the order the screens' binding code uses). */
internal object ViewLookup {
    fun findChildView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
