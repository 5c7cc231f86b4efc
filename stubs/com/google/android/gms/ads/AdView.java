// Stand-in for Google's ads SDK (an ad service, not rebuilt here): no network; a load with a unit id shows a solid block of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (TextUtils.isEmpty(adUnitId)) return;
        float dp = getResources().getDisplayMetrics().density;
        View ad = new View(getContext());
        ad.setBackgroundColor(0xFF81C784);
        addView(ad, new LayoutParams(adSize.width < 0 ? LayoutParams.MATCH_PARENT : Math.round(adSize.width * dp),
                Math.round(adSize.height * dp)));
    }
}
