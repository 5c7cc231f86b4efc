// Stand-in for the Appodeal ads SDK (an ad service, not rebuilt here): no network; shows a native ad as a solid block.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setBackgroundColor(0xFFBA68C8);
        setMinimumHeight(Math.round(100 * getResources().getDisplayMetrics().density));
    }
}
