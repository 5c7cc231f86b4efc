// Stand-in for the Appodeal ads SDK (an ad service, not rebuilt here): no network; every ad counts as loaded at once and shows as a solid block.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Appodeal {
    public static final int BANNER_VIEW = 64;

    private static int bannerViewId;

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /** Shows a placeholder banner in the activity's banner view; false when it has none. */
    public static boolean show(Activity activity, int adType) {
        View view = activity.findViewById(bannerViewId);
        if (view == null) return false;
        view.setBackgroundColor(0xFFFFB74D);
        view.setVisibility(View.VISIBLE);
        return true;
    }

    /** The MREC is never shown through show() in the app: its view shows it. */
    public static void setMrecViewId(int id) {
    }

    public static void setMrecCallbacks(MrecCallbacks callbacks) {
        callbacks.onMrecLoaded();
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) ads.add(new NativeAd());
        return ads;
    }
}
