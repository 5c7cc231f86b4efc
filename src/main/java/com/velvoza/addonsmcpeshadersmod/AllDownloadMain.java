/*
 * Shows a preview image, ads from one of two networks chosen by a stored setting, and a button
 * that runs a timed progress bar on a worker thread. The first press hides the button and starts
 * the run. The thread raises the shared progress counter and posts each value to the UI thread.
 * When the counter reaches the bar's maximum, a final UI runnable sets downloadComplete and shows
 * the button again, and only a press after that opens FinalOne.
 */
package com.velvoza.addonsmcpeshadersmod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;

import app.ads.support.AppodealNativeAds;
import app.ads.support.ConfigKey;
import app.ads.support.DownloadAdListener;
import lib.common.prefs.PrefsStore;

import java.util.Random;

public class AllDownloadMain extends AppCompatActivity {
public FrameLayout bannerContainer;
public AdRequest adRequest;
public InterstitialAd interstitialAd;


public LinearLayout nativeAdLayout;
    public TemplateView template;
    public ProgressBar progressBar;
    public TextView progressText;
    public Button actionButton;
    /**
     * Written by the worker thread and read by the UI runnables; it counts from 0 toward 3000 and
     * can end up to 3098, when a last step of 99 starts from 2999.
     */
    public int progress=0;
    public float progressPercent=0;
    public Random random;
    /**
     * False until the worker's final UI runnable sets it; it decides whether a press starts the
     * progress run or opens the next screen.
     */
    public Boolean downloadComplete;
    public NativeAdViewContentStream appodealAdView;
    public Boolean useGoogleAds;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downmaindown);
        // Google ads are used only when the stored value is exactly "true"; a missing key falls
        // back to "false" and so selects Appodeal.
        useGoogleAds = PrefsStore.getInstance(AllDownloadMain.this).getString(ConfigKey.mainsee.key,"false").equals("true");
        downloadComplete=false;
        bannerContainer = findViewById(R.id.downbannerSmartFirst);
        nativeAdLayout = findViewById(R.id.downnative_First);
        progressText=findViewById(R.id.downshadertvProgress);
        actionButton=findViewById(R.id.shaderbuttonDownloadItem);
        appodealAdView = findViewById(R.id.appodealAdsDownload);
        random=new Random();
        progressBar=findViewById(R.id.shaderpb);
        progressBar.setMax(3000);
        progressBar.setProgress(0);
        String url="http://files.example/s/"+"sample/shader.png?dl=0";
        ImageView item_img = findViewById(R.id.downimg_first_page);
        Picasso.get().load(url).into(item_img, null);
        // Only one network is set up per screen: the Google branch builds native, banner and
        // interstitial requests from stored ad unit ids, and the other hands the layout's Appodeal
        // views to that SDK.
        if (useGoogleAds) {
            // When a native ad arrives the loader calls showNativeAd; load events go to
            // DownloadAdListener.
            AdLoader adLoader = new AdLoader.Builder(this, (PrefsStore.getInstance(AllDownloadMain.this).getString(ConfigKey.mainmain_nativ.key,"")))
                    .forUnifiedNativeAd(this::showNativeAd)
                    .withAdListener(new DownloadAdListener(AllDownloadMain.this))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            AdView bannerView = new AdView(AllDownloadMain.this);
            bannerView.setAdSize(AdSize.SMART_BANNER);
            bannerView.setAdUnitId(PrefsStore.getInstance(AllDownloadMain.this).getString(ConfigKey.mainmain_ban.key,""));
            bannerView.loadAd(new AdRequest.Builder().build());
            bannerContainer.addView(bannerView);
            adRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(PrefsStore.getInstance(AllDownloadMain.this).getString(ConfigKey.mainmain_inter.key,""));
            interstitialAd.loadAd(adRequest);
        } else {
            AppodealNativeAds.show(this, appodealAdView);
            Appodeal.setBannerViewId(R.id.appodealBannerDownload);
            Appodeal.show(AllDownloadMain.this, Appodeal.BANNER_VIEW);
        }
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs while no run has finished; hiding the button keeps a second thread from
                // starting while one is counting.
                if (!downloadComplete) {
                    actionButton.setVisibility(View.GONE);
                    progressText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Each pass sleeps 100 ms and adds 0 to 99, about 49.5 on average, so
                            // a run takes roughly 61 passes, near six seconds.
                            while(progress<3000)
                            {
                                //Simulate waiting for download
                                try {
                                    Thread.sleep(100);
                                } catch (Exception e) {
                                }
                                progress+=random.nextInt(100);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setProgress(progress);
                                        // Clamped because the counter can overshoot: at 3050 the
                                        // raw value is about 101.7, and the label shows 100%.
                                        progressPercent=(progress/3000f*100);
                                        if(progressPercent>100)
                                            progressPercent=100;
                                        progressText.setText("Downloading "+(int)progressPercent+"%");
                                    }
                                });
                            }
                            // Posted after the loop, so it runs after every progress update queued
                            // before it; it enables the second click branch and relabels the
                            // button.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downloadComplete=true;
                                    actionButton.setVisibility(View.VISIBLE);
                                    actionButton.setText("Activating");
                                }
                            });
                        }
                    }).start();
                }

                // Cannot be true on the press that started the run, because the flag is set later
                // on the UI thread; it takes a press after completion.
                if (downloadComplete) {
                    Intent intent = new Intent(AllDownloadMain.this, FinalOne.class);
                    startActivity(intent);
                }

            }
        });
    }
    /**
     * Called only in the Google branch; it reveals the template view and fills it with the default
     * style.
     */
    public void showNativeAd(UnifiedNativeAd unifiedNativeAd)
    {
        template=findViewById(R.id.downtemplateFirst);
        template.setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
    }

}
