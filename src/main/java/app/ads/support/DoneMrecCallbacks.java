package app.ads.support;

import android.view.View;

import com.appodeal.ads.MrecCallbacks;
import com.velvoza.addonsmcpeshadersmod.FinalOne;

/**
 * Shows the MREC view of FinalOne's done dialog once Appodeal's MREC has loaded.
 */
public class DoneMrecCallbacks implements MrecCallbacks {
    private final FinalOne activity;

    public DoneMrecCallbacks(FinalOne activity) {
        this.activity = activity;
    }

    @Override
    public void onMrecLoaded() {
        activity.appodealMrecView.setVisibility(View.VISIBLE);
    }
}
