package app.ads.support;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.velvoza.addonsmcpeshadersmod.FinalOne;

/**
 * FinalOne's native ad listener: when the native ad fails to load, the native area is hidden.
 */
public class FinalAdListener extends AdListener {
    private final FinalOne activity;

    public FinalAdListener(FinalOne activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.nativeAdLayout.setVisibility(View.GONE);
    }
}
