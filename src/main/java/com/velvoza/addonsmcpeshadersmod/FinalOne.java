/*
 * Copies a zip bundled in the app's assets into the cache directory and extracts it into the
 * games/com.mojang folder on external storage once write permission is held. A press starts
 * extraction, either at once or from the permission callback. The same press runs a timed progress
 * bar labelled Activating on a worker thread. When the bar fills, the button reads Done! and a
 * dialog with a medium-rectangle ad and two navigation buttons opens. Ads come from Google or
 * Appodeal, chosen by the same stored setting the download screen reads.
 */
package com.velvoza.addonsmcpeshadersmod;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.MrecView;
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
import app.ads.support.DiscoverClickListener;
import app.ads.support.DoneMrecCallbacks;
import app.ads.support.FinalAdListener;
import app.ads.support.MainMenuClickListener;
import lib.common.prefs.PrefsStore;

import net.lingala.zip4j.core.ZipFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FinalOne extends AppCompatActivity {
public InterstitialAd interstitialAd;
public FrameLayout bannerContainer;
public NativeAdViewContentStream appodealAdView;
public MrecView appodealMrecView;
public AdRequest adRequest;
    public LinearLayout nativeAdLayout;
    public TemplateView template;
    public ProgressBar progressBar;
    public TextView progressText;
    public Button actionButton;
    public int progress=0;
    public float progressPercent=0;
    public Random random;
    /**
     * shaderActivated is fixed in onCreate from whether the shader folder already exists, and it
     * only controls the toast on a press.
     */
    public Boolean shaderActivated,downloadComplete;
    public FrameLayout completeBanner;
    public Boolean useGoogleAds;
    /**
     * Ends with a slash so relative names such as resource_packs/shader can be appended directly;
     * it is also the extraction target.
     */
    public String gameFolder = Environment.getExternalStorageDirectory() + "/games/com.mojang/";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finalone);
        // Any stored value other than exactly "true", including a missing key, selects the
        // Appodeal branch.
        useGoogleAds = PrefsStore.getInstance(this).getString(ConfigKey.mainsee.key,"").equals("true");
        String url="http://files.example/s/"+"sample/shader.png?dl=0";
        ImageView imgPerPage =findViewById(R.id.imgActivatePage);
        Picasso.get().load(url).into(imgPerPage, null);
        bannerContainer = findViewById(R.id.shaderbannerSmartSecond);
        appodealAdView = findViewById(R.id.appodealAdsFinal);
        nativeAdLayout = findViewById(R.id.shadernative_Second);
        progressText=findViewById(R.id.downshadertvProgress);
        actionButton=findViewById(R.id.shaderbuttonDownloadItem);
        random=new Random();
        progressBar=findViewById(R.id.shaderpb);
        progressBar.setMax(3000);
        progressBar.setProgress(0);
        // Checked once at creation, so a folder created by extraction during this visit leaves the
        // flag unchanged until the screen is created again.
        if(new File(gameFolder + "resource_packs/shader").isDirectory()) {
            shaderActivated = true;
        }
        else
            shaderActivated=false;
        if (useGoogleAds) {
            // Same split as the download screen, but load events go to FinalAdListener;
            // showNativeAd fills this screen's template.
            AdLoader adLoader= new AdLoader.Builder(this, (PrefsStore.getInstance(this).getString(ConfigKey.mainmain_nativ.key,"")))
                    .forUnifiedNativeAd(this::showNativeAd)
                    .withAdListener(new FinalAdListener(this))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            AdView bannerView = new AdView(this);
            bannerView.setAdSize(AdSize.SMART_BANNER);
            bannerView.setAdUnitId(PrefsStore.getInstance(this).getString(ConfigKey.mainmain_ban.key,""));
            bannerView.loadAd(new AdRequest.Builder().build());
            bannerContainer.addView(bannerView);
            adRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(PrefsStore.getInstance(this).getString(ConfigKey.mainmain_inter.key,""));
            interstitialAd.loadAd(adRequest);
        } else {
            AppodealNativeAds.show(this, appodealAdView);
            Appodeal.setBannerViewId(R.id.appodealBannerFinal);
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above, extraction runs now only if permission is already granted.
                // Otherwise it runs from onRequestPermissionsResult once the user grants it. Below
                // 23 the permission is granted at install, so extraction runs at once.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    if(requestStoragePermission(FinalOne.this))
                        extractShaderZip();
                }
                else
                    extractShaderZip();
                // The progress run starts whether or not extraction ran or succeeded; extraction
                // runs synchronously on the UI thread before these lines, and the timed bar does
                // not track it.
                actionButton.setVisibility(View.GONE);
                progressText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is never reset, so after one full run a later press on the
                        // Done! button skips this loop and opens the dialog almost at once.
                        while(progress<3000) {
                            //Simulate activation progress
                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {
                            }
                            // Same steps as the download screen: 0 to 99 per 100 ms pass, roughly
                            // six seconds on average to reach 3000.
                            progress += random.nextInt(100);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setProgress(progress);
                                    // For example, 750 gives 25%, and an overshoot such as 3040 is
                                    // clamped to 100.
                                    progressPercent = (progress / 3000f * 100);
                                    if (progressPercent > 100)
                                        progressPercent = 100;
                                    progressText.setText("Activating " + (int) progressPercent + "%");
                                }
                            });
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadComplete = true;
                                actionButton.setVisibility(View.VISIBLE);
                                // INVISIBLE hides the bar but keeps its space in the layout.
                                progressBar.setVisibility(View.INVISIBLE);
                                actionButton.setText("Done!");
                                // A screen left meanwhile has no window for the dialog.
                                if (!isFinishing() && !isDestroyed())
                                    showDonePopUp();
                            }
                        });
                    }
                }).start();
                // Only a notice: extraction and the progress run have already been started above
                // in either case.
                if (shaderActivated)
                    Toast.makeText(FinalOne.this,"File Already Activate", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already held; otherwise it asks for it with
     * request code 1 and returns false. The list holds at most this one permission, so an empty
     * list means nothing is missing.
     */
    public static boolean requestStoragePermission(FinalOne finalOne) {
        int permissionStorage = ContextCompat.checkSelfPermission(finalOne, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(finalOne, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since the request carries one permission; an empty array
        // does nothing, and a grant runs the extraction the click could not run.
        if (grantResults.length != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                extractShaderZip();
            else if (grantResults[0] == PackageManager.PERMISSION_DENIED)
                return;
        }
    }
        /**
         * Copies the asset into the cache directory, then extracts it. A copy failure is rethrown
         * unchecked. An extraction failure is logged and returns false.
         */
        public final boolean extractShaderZip()
        {
        // The cached copy is reused when present, so the asset is copied only when the file is
        // missing from the cache, for example on the first call or after the cache was cleared.
        final File outputFile = new File(getCacheDir() +"/shader.zip");
        if (!outputFile.exists()) {
            try {
                // The whole asset is read into one buffer and written out with a single call.
                InputStream is = getAssets().open("shader.zip");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                FileOutputStream fos = new FileOutputStream(outputFile);
                fos.write(buffer);
                fos.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        try {
            // extractAll writes each entry at its own relative path under gameFolder, so an
            // archive with resource_packs/shader/ entries would create the folder that onCreate
            // checks.
            ZipFile zipFile = new ZipFile(outputFile);
            if (zipFile.isEncrypted())
                zipFile.setPassword("");
            zipFile.extractAll(gameFolder);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
        /**
         * Called only in the Google branch; it reveals this screen's template view and fills it
         * with the default style.
         */
        public void showNativeAd(UnifiedNativeAd unifiedNativeAd)
        {
        template=findViewById(R.id.shadertemplateSecond);
        template.setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
        }
    private void showDonePopUp(){
            // The intent to MainSetInfo is not started here; it goes to MainMenuClickListener
            // together with the dialog.
            Intent intent =new Intent(this, MainSetInfo.class);
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.maindialo);
            Button newShader = dialog.findViewById(R.id.discover);
            Button menu = dialog.findViewById(R.id.mainMenu);
            // Both ad containers are looked up in the dialog's own layout, not the activity's,
            // because they belong to maindialo.
            completeBanner=dialog.findViewById(R.id.completeBanner);
            appodealMrecView = dialog.findViewById(R.id.appodealMrecView);
            // The Google path adds a medium-rectangle AdView whose unit id comes from stored
            // settings; the Appodeal path registers the dialog's MREC view and DoneMrecCallbacks.
            if (useGoogleAds) {
                AdView bannerView = new AdView(FinalOne.this);
                bannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                bannerView.setAdUnitId(PrefsStore.getInstance(FinalOne.this).getString(ConfigKey.mainmain_banrect.key,""));
                bannerView.loadAd(new AdRequest.Builder().build());
                completeBanner.addView(bannerView);
            } else {
                Appodeal.setMrecViewId(R.id.appodealMrecView);
                Appodeal.setMrecCallbacks(new DoneMrecCallbacks(this));
            }
            dialog.show();
            // Listeners are attached after show, on buttons taken from the dialog's layout; the
            // discover listener gets only the activity.
            menu.setOnClickListener(new MainMenuClickListener(this, intent, dialog));
            newShader.setOnClickListener(new DiscoverClickListener(this));
}
}
