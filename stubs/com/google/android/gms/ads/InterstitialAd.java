// Stand-in for Google's ads SDK (an ad service, not rebuilt here): no network; nothing in the app shows an interstitial, so there is nothing to load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
