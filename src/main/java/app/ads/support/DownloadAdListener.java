package app.ads.support;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.velvoza.addonsmcpeshadersmod.AllDownloadMain;

/**
 * AllDownloadMain's native ad listener: when the native ad fails to load, the native area is hidden.
 */
public class DownloadAdListener extends AdListener {
    private final AllDownloadMain activity;

    public DownloadAdListener(AllDownloadMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.nativeAdLayout.setVisibility(View.GONE);
    }
}
