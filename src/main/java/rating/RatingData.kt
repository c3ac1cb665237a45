package rating

import android.content.Context
import app.model.MyRatingData

// The counters behind the rating prompt, kept in their own preferences file.
private const val PREFS = "MyRatingDataPref"

/** Counts one launch; the first call also records the install date. */
fun initRatingData(context: Context) {
    val data = loadRatingData(context)
    val now = System.currentTimeMillis()
    if (data.installDate == 0L) {
        data.installDate = now
    }
    data.launches += 1
    data.lastOpen = now
    saveRatingData(context, data)
}

fun loadRatingData(context: Context): MyRatingData {
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    val data = MyRatingData()
    data.installDate = prefs.getLong("installDate", 0L)
    data.launches = prefs.getInt("launches", 0)
    data.lastOpen = prefs.getLong("lastOpen", 0L)
    data.noOfShown = prefs.getInt("noOfShown", 0)
    return data
}

fun saveRatingData(context: Context, data: MyRatingData) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putLong("installDate", data.installDate)
        .putInt("launches", data.launches)
        .putLong("lastOpen", data.lastOpen)
        .putInt("noOfShown", data.noOfShown)
        .apply()
}
