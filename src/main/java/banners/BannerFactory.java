package banners;

import adapters.ClickDispatcher;
import adtypes.BannerType;
import app.ads.AdPromoHolder;
import net.wellania.wifi.speedtest.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the house banner that takes an ad slot when no ad loads: a promotion of the subscription
 * sized like the slot (320x50 dp banner or 300x250 dp MREC). A tap opens the subscription screen
 * with the from "Banner Ad - key" or "MREC Ad - key" (ClickDispatcher actions 10 and 11).
 */
public final class BannerFactory {
    public static final BannerFactory helper = new BannerFactory();

    public static LinearLayout create(Context context, BannerType type, String key) {
        Resources resources = context.getResources();
        boolean mrec = type == BannerType.MREC;
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mrec ? 300 : 320, resources.getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mrec ? 250 : 50, resources.getDisplayMetrics());
        LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setGravity(Gravity.CENTER);
        banner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.wps_checkbox_premium);
        banner.addView(text);
        banner.setOnClickListener(new ClickDispatcher(mrec ? 11 : 10, context, new AdPromoHolder(key)));
        return banner;
    }
}
