package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import audioserver.AudioServer;

/** Shared steps of the audio tests: the server stand-in, files on disk, the permission and waiting. */
final class AudioTestSupport {
    /**
     * 125 s, the duration every placed file reports to the MediaPlayer.
     */
    static final int DURATION_MS = 125000;

    private AudioTestSupport() {
    }

    /** Runs the main looper, with the clock, until the condition holds; background work runs meanwhile. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 20 ms of real time so background threads can progress, then advances
        // the main looper's clock by 20 ms. The test fails after 20 s of real time.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Puts the stand-in's copy of the audio file into the app's files directory, ready to play. */
    static File placeAudio(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), name + ".mp3");
        // Files.copy without REPLACE_EXISTING throws if the file is already there, so each name
        // can be placed only once per test.
        Files.copy(new File(AudioServer.AUDIO_FOLDER, name + ".mp3").toPath(), file.toPath());
        playable(file);
        return file;
    }

    /** Gives Robolectric's MediaPlayer a duration for the file, so that it plays. */
    static void playable(File file) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
    }

    /** Makes the players made from now on fail, as a device's do, on a call that their state does not allow. */
    static void strictPlayers() {
        // Applies only to players created after this call; a call made in a state that does not
        // allow it raises an assertion error.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
    }

    /** Taps a download button while the server has no files, and waits until that download has failed and finished. */
    static void failDownload(AudioServer server, View button) throws Exception {
        // An empty temporary folder makes every download fail.
        server.serve(Files.createTempDirectory("empty").toFile());
        try {
            button.performClick();
            // Waits on the toast text because the download runs in the background.
            idleUntil(() -> "Ses dosyası indirilemedi".equals(ShadowToast.getTextOfLatestToast()));
            // Runs whatever the screen posted after that toast.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally, so later steps get files even when the wait times out.
            server.serve(AudioServer.AUDIO_FOLDER);
        }
    }

    /** Taps a button of the latest AlertDialog and runs its handler. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The click posts the dialog's handler, so the looper must run before the result is
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource an image view shows. */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Answers the storage permission request that Dexter started from the app. */
    static void answerPermission(boolean grant) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Consumes the next started activity, which must be Dexter's request.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertTrue(request.getComponent().getClassName().equals(DexterActivity.class.getName()));
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        if (grant) {
            // Granted before the result is delivered, so the app's own permission checks then see
            // it granted.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // One result for one requested permission.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
