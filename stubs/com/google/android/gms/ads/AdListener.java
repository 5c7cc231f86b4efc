// Stand-in for Google's ads SDK (an ad service, not rebuilt here): no network; told when an ad fails to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
