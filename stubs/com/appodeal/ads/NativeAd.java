// Stand-in for the Appodeal ads SDK (an ad service, not rebuilt here): no network; a placeholder native ad.
package com.appodeal.ads;

public class NativeAd {
}
