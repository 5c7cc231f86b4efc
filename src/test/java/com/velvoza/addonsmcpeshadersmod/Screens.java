package com.velvoza.addonsmcpeshadersmod;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Starts screens as the device does, and waits for their worker threads. */
final class Screens {
    /** The device starts Picasso's provider from the manifest; Robolectric leaves that to the test. */
    static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.velvoza.addonsmcpeshadersmod.com.squareup.picasso");
    }

    /** Writes the settings that whatever configures the app would write. */
    static void setPrefs(String... keysAndValues) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        editor.commit();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Taps FinalOne's button and waits for its progress to end in its done dialog. Progress threads
     * of earlier tests' screens may still post theirs, so the dialog is the one whose banner this
     * screen holds.
     */
    static Dialog doneDialog(FinalOne screen) throws InterruptedException {
        screen.actionButton.performClick();
        waitUntil(() -> "Done!".contentEquals(screen.actionButton.getText()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.completeBanner) == screen.completeBanner) return dialog;
        }
        throw new AssertionError("no done dialog");
    }

    /** Runs the main looper until the condition holds; the progress loops take about 6 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
