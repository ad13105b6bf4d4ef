/*
 * Tests cover start-up. The launcher activity shows its text in its typeface and, after a wait,
 * starts MainActivity and finishes. A splash that is destroyed or recreated before its wait still
 * leads to exactly one start. The main menu shows its version, creates its databases and closes on
 * back. The AudioServer is started once before the tests.
 */
package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import com.zenrotia.kuranezber.data.ReciterDatabase;
import com.zenrotia.kuranezber.data.VerseAudioDatabase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import audioserver.AudioServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app starts with its audio server stand-in running. */
    @BeforeClass
    public static void startServer() throws Exception {
        AudioServer.start();
    }

    @Test
    public void splashShowsItsTextAndOpensTheMainMenu() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The launcher class comes from the package's launch intent, and the later cast shows it
        // is AcilisSayfasi.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TextView text = splash.findViewById(R.id.tv_splash);
        assertTrue(text.getText().length() > 0);
        assertEquals(((AcilisSayfasi) splash).splashTypeface, text.getTypeface());

        Intent next = null;
        // The splash waits in real time, so the loop polls for the next started activity every 50
        // ms for up to 10 s.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.versionText.getText().toString().startsWith("V"));
    }

    @Test
    public void aSplashClosedOrRecreatedBeforeItsWaitOpensTheMainMenuOnce() throws Exception {
        // One splash is destroyed and one recreated; after 4 s of real time the application has
        // recorded exactly one MainActivity start.
        Robolectric.buildActivity(AcilisSayfasi.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(AcilisSayfasi.class).setup().recreate();
        Thread.sleep(4000);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void mainMenuShowsTheVersionSetsUpTheDatabasesAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("V1.0", main.versionText.getText().toString());
        // Setting up the main menu creates kuranezber.db with its data: reciter 1 maps to
        // kari_abdulbasit, and Kevser has 3 verse rows.
        assertTrue(new File(main.getDatabasePath("kuranezber.db").getPath()).exists());
        assertEquals("kari_abdulbasit", new ReciterDatabase(main).getReciterAudioPath(1));
        assertEquals(3, new VerseAudioDatabase(main).getVersesBySurahName("kevser").getCount());
        // Back is consumed and finishes the main menu.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(main.isFinishing());
    }
}
