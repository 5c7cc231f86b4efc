/*
 * Robolectric tests of the app's flow. AllDownloadMain's button runs a progress and then sends
 * FinalOne. FinalOne's button writes the shader pack to external storage and ends in the done
 * dialog. Storage permission decides whether a tap extracts at once, asks with request code 1, or
 * waits for a grant. An extraction counts as done when the pack's manifest.json exists under
 * games/com.mojang/resource_packs/shader.
 */
package com.velvoza.addonsmcpeshadersmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The download, the activation that extracts the shader pack, and the done dialog. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {
    private File pack;

    @Before
    public void setUp() {
        Screens.startPicasso();
        pack = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/resource_packs/shader/manifest.json");
    }

    private static void grantStorage() {
        // The permission is granted to the whole application, so
        // ContextCompat.checkSelfPermission, which hands on to Context.checkPermission, reports it
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadRunsItsProgressThenOpensFinalOne() throws Exception {
        AllDownloadMain screen = Screens.open(AllDownloadMain.class);
        // The first tap swaps the button for the progress bar and starts no screen yet. The next
        // screen waits for a second tap.
        screen.actionButton.performClick();
        assertEquals(View.GONE, screen.actionButton.getVisibility());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The worker posts its updates to the main looper, which waitUntil pumps until the button
        // returns.
        Screens.waitUntil(() -> screen.actionButton.getVisibility() == View.VISIBLE);
        assertEquals("Downloading 100%", screen.progressText.getText().toString());
        assertEquals("Activating", screen.actionButton.getText().toString());
        screen.actionButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinalOne.class.getName(), next.getComponent().getClassName());
        // Opening FinalOne with the very intent that was sent checks that the screen starts from
        // it.
        Screens.open(FinalOne.class, next);
    }

    @Test
    public void activationWithPermissionExtractsThePackAndEndsInTheDoneDialog() throws Exception {
        grantStorage();
        FinalOne screen = Screens.open(FinalOne.class);
        Dialog dialog = Screens.doneDialog(screen);
        assertTrue(pack.isFile());
        // No toast appears, because a first activation must not report the pack as already in
        // place.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Activating 100%", screen.progressText.getText().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void withoutPermissionTheTapAsksAndOnlyAGrantExtracts() {
        FinalOne screen = Screens.open(FinalOne.class);
        screen.actionButton.performClick();
        // Without the grant, the tap asks for storage with code 1 and writes nothing until a
        // result arrives.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertFalse(pack.exists());

        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial must not extract. An empty result array, which Android delivers when the
        // request is cancelled, must not extract either. Only a grant for code 1 extracts.
        screen.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(pack.exists());
        screen.onRequestPermissionsResult(1, asked, new int[0]);
        assertFalse(pack.exists());
        screen.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(pack.isFile());
    }

    @Test
    public void belowApi23WhereInstallGrantsStorageTheTapExtracts() {
        // 22 is below API 23, where runtime permissions begin, so the tap must extract with no
        // request and no grant.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        Screens.open(FinalOne.class).actionButton.performClick();
        assertTrue(pack.isFile());
    }

    @Test
    public void leavingWhileTheProgressRunsShowsNoDoneDialog() throws Exception {
        // setup runs create, start and resume. The screen is then finished and destroyed while its
        // progress still runs.
        ActivityController<FinalOne> controller = Robolectric.buildActivity(FinalOne.class).setup();
        FinalOne screen = controller.get();
        screen.actionButton.performClick();
        screen.finish();
        controller.pause().stop().destroy();
        // The progress still reaches Done! after destroy, yet completeBanner stays null, so no
        // done dialog was built for the gone screen.
        Screens.waitUntil(() -> "Done!".contentEquals(screen.actionButton.getText()));
        assertNull(screen.completeBanner);
    }

    @Test
    public void aScreenOpenedWithThePackInPlaceToastsOnTheTap() {
        grantStorage();
        // A first screen extracts directly so the pack already exists when a second screen opens.
        // The second screen's tap then toasts instead of extracting again.
        Screens.open(FinalOne.class).extractShaderZip();
        FinalOne screen = Screens.open(FinalOne.class);
        screen.actionButton.performClick();
        assertEquals("File Already Activate", ShadowToast.getTextOfLatestToast());
    }
}
