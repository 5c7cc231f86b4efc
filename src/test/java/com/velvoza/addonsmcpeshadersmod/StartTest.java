/*
 * Starts the app as a launcher would. It checks that the manifest's launcher intent names
 * MainSetInfo and that its start button sends an intent that opens AllDownloadMain.
 */
package com.velvoza.addonsmcpeshadersmod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does, from the manifest's launcher intent, and taps its button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainSetInfoWhoseButtonOpensTheDownload() throws Exception {
        Screens.startPicasso();
        // getLaunchIntentForPackage reads the manifest's MAIN and LAUNCHER entry and returns null
        // when there is none, which makes the next statement fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velvoza.addonsmcpeshadersmod");
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(MainSetInfo.class, start);

        Activity main = Screens.open(start, launch);
        main.findViewById(R.id.startButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AllDownloadMain.class.getName(), next.getComponent().getClassName());
        // Opening AllDownloadMain with the sent intent runs its setup on exactly what MainSetInfo
        // sent.
        Screens.open(AllDownloadMain.class, next);
    }
}
