// Stand-in for Google's ads SDK (an ad service, not rebuilt here): no network; native ad options carry nothing.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
