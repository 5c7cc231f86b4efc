package app.ads.support;

import android.app.Activity;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.util.List;

/**
 * Shows one of Appodeal's native ads in a screen's native view; with none the view stays hidden.
 */
public final class AppodealNativeAds {
    public static void show(Activity activity, NativeAdViewContentStream view) {
        List<NativeAd> ads = Appodeal.getNativeAds(1);
        if (!ads.isEmpty()) {
            view.setNativeAd(ads.get(0));
            view.setVisibility(View.VISIBLE);
        }
    }
}
