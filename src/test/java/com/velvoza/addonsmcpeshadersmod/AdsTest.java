/*
 * Robolectric tests of which ad views show on AllDownloadMain, FinalOne and FinalOne's done
 * dialog. Each test writes settings with Screens.setPrefs before opening a screen, because the
 * setting mainsee decides between Appodeal and Google ads. With no settings the Appodeal views
 * show and the Google native templates and banner containers stay empty. Only the exact value true
 * selects Google mode, which fills the templates and containers instead.
 */
package com.velvoza.addonsmcpeshadersmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ads of both screens and of the done dialog, in each ad network's mode. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        Screens.startPicasso();
    }

    private static void assertShown(Activity screen, int id, boolean shown) {
        // The check is against VISIBLE only, so GONE and INVISIBLE both count as not shown.
        assertEquals(shown, screen.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** A banner container holds one served ad: an AdView with its placeholder inside. */
    private static void assertHoldsServedAd(ViewGroup container) {
        // An empty container fails here, and so does a second ad. The cast fails if the only child
        // is not an AdView. AdView.loadAd adds its one placeholder child only when it has a
        // non-empty unit id.
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((AdView) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void withoutSettingsBothScreensShowAppodealAds() {
        AllDownloadMain download = Screens.open(AllDownloadMain.class);
        assertShown(download, R.id.appodealBannerDownload, true);
        assertShown(download, R.id.appodealAdsDownload, true);
        assertShown(download, R.id.downtemplateFirst, false);
        // Zero children means no AdView was added to the container outside Google mode.
        assertEquals(0, download.bannerContainer.getChildCount());

        FinalOne activate = Screens.open(FinalOne.class);
        assertShown(activate, R.id.appodealBannerFinal, true);
        assertShown(activate, R.id.appodealAdsFinal, true);
        assertShown(activate, R.id.shadertemplateSecond, false);
        assertEquals(0, activate.bannerContainer.getChildCount());
    }

    @Test
    public void googleModeShowsNativeTemplateAndBanner() {
        // Keys and values alternate. Each unit id is an arbitrary non-empty string, because any
        // non-empty id counts as loaded.
        Screens.setPrefs("mainsee", "true", "mainmain_nativ", "native-unit", "mainmain_ban", "banner-unit");
        AllDownloadMain download = Screens.open(AllDownloadMain.class);
        assertShown(download, R.id.downtemplateFirst, true);
        assertShown(download, R.id.appodealBannerDownload, false);
        assertShown(download, R.id.appodealAdsDownload, false);
        assertHoldsServedAd(download.bannerContainer);

        FinalOne activate = Screens.open(FinalOne.class);
        assertShown(activate, R.id.shadertemplateSecond, true);
        assertShown(activate, R.id.appodealBannerFinal, false);
        assertHoldsServedAd(activate.bannerContainer);
    }

    @Test
    public void onlyExactlyTrueSelectsGoogle() {
        // TRUE in capitals must not select Google, so the mode check is case-sensitive and both
        // native templates stay hidden.
        Screens.setPrefs("mainsee", "TRUE", "mainmain_nativ", "native-unit");
        assertShown(Screens.open(AllDownloadMain.class), R.id.downtemplateFirst, false);
        assertShown(Screens.open(FinalOne.class), R.id.shadertemplateSecond, false);
    }

    @Test
    public void googleModeWithoutNativeUnitHidesTheNativeArea() {
        // AdLoader fails any load whose unit id is null or empty with code 3. The native areas
        // must then end hidden, not shown and empty.
        Screens.setPrefs("mainsee", "true");
        assertShown(Screens.open(AllDownloadMain.class), R.id.downnative_First, false);
        assertShown(Screens.open(FinalOne.class), R.id.shadernative_Second, false);
    }

    @Test
    public void doneDialogShowsAppodealMrecAndItsButtonsWork() throws Exception {
        FinalOne screen = Screens.open(FinalOne.class);
        Dialog dialog = Screens.doneDialog(screen);
        assertTrue(dialog.isShowing());
        // Appodeal.setMrecCallbacks reports the MREC as loaded as soon as callbacks are set, and
        // that report is what makes this view visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.appodealMrecView).getVisibility());

        dialog.findViewById(R.id.discover).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=shaders", store.getDataString());
        // Discover starts the store search but leaves the dialog open, while Menu dismisses it
        // before starting its screen.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.mainMenu).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity consumes intents in order, so the store intent is already taken
        // and this one is Menu's.
        assertEquals(MainSetInfo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneDialogInGoogleModeHoldsTheMediumRectangle() throws Exception {
        Screens.setPrefs("mainsee", "true", "mainmain_banrect", "rect-unit");
        Dialog dialog = Screens.doneDialog(Screens.open(FinalOne.class));
        // In Google mode completeBanner holds one AdView with one placeholder, and the Appodeal
        // MREC view must stay GONE.
        assertHoldsServedAd(dialog.findViewById(R.id.completeBanner));
        assertEquals(View.GONE, dialog.findViewById(R.id.appodealMrecView).getVisibility());
    }
}
