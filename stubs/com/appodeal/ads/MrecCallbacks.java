// Stand-in for the Appodeal ads SDK (an ad service, not rebuilt here): no network; told when the MREC has loaded.
package com.appodeal.ads;

public interface MrecCallbacks {
    void onMrecLoaded();
}
