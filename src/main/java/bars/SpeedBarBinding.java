package bars;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import net.wellania.wifi.speedtest.R;

/**
 * The transfer-time card of the compare screens: the card, the two test labels, and for each test
 * the time to download 1 GB and to upload 500 MB. Fields are typed Object like the other merged
 * bindings; a reader casts them.
 */
public final class SpeedBarBinding {
    public final Object background;
    public final Object downloadLabel;
    public final Object uploadLabel;
    /** 1 GB download time of the first and the second test. */
    public final Object downloadGbText;
    public final Object uploadGbText;
    /** 500 MB upload time of the first and the second test. */
    public final Object downloadMbText;
    public final Object uploadMbText;
    /** The same views under the names the comparison screen reads them by. */
    public final Object card;
    public final Object firstTitle;
    public final Object secondTitle;
    public final Object firstDownloadTime;
    public final Object secondDownloadTime;
    public final Object firstUploadTime;
    public final Object secondUploadTime;

    public SpeedBarBinding(View background, View downloadLabel, View uploadLabel, View downloadGbText,
                           View uploadGbText, View downloadMbText, View uploadMbText) {
        this.background = background;
        this.downloadLabel = downloadLabel;
        this.uploadLabel = uploadLabel;
        this.downloadGbText = downloadGbText;
        this.uploadGbText = uploadGbText;
        this.downloadMbText = downloadMbText;
        this.uploadMbText = uploadMbText;
        this.card = background;
        this.firstTitle = downloadLabel;
        this.secondTitle = uploadLabel;
        this.firstDownloadTime = downloadGbText;
        this.secondDownloadTime = uploadGbText;
        this.firstUploadTime = downloadMbText;
        this.secondUploadTime = uploadMbText;
    }

    public static SpeedBarBinding bind(View view) {
        int[] ids = {R.id.time_bar_card, R.id.time_bar_download_label, R.id.time_bar_upload_label,
                R.id.time_bar_download_gb, R.id.time_bar_upload_gb, R.id.time_bar_download_mb, R.id.time_bar_upload_mb};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SpeedBarBinding(found[0], found[1], found[2], found[3], found[4], found[5], found[6]);
    }
}
