/*
 * Tests cover SesDosyalariIndir, the download list. It fetches the file list from AudioServer and
 * gives each file a row with a cloud icon for its state. It downloads a tapped file or every
 * missing one, and it shows dialogs for a denied permission or a failed list. One server runs for
 * the whole class and its per-file download counters carry over between tests, so counts are
 * compared with a value read before the action.
 */
package com.zenrotia.h.kuranezber;

import static com.zenrotia.h.kuranezber.AudioTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import audioserver.AudioServer;

@RunWith(RobolectricTestRunner.class)
public class SesDosyalariIndirTest {
    /**
     * Shared by all tests in the class and started once before them.
     */
    private static AudioServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AudioServer.start();
    }

    private static SesDosyalariIndir openFromMenu() throws Exception {
        // Granting the storage permission up front lets a tap download at once, with no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.otherLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ses_dosyalari).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SesDosyalariIndir screen = Robolectric.buildActivity(SesDosyalariIndir.class, intent).setup().get();
        // Rows appear only after the list fetch returns, so the test idles until one exists.
        idleUntil(() -> screen.listview.getChildCount() > 0);
        return screen;
    }

    private static int icon(View row) {
        return AudioTestSupport.image(row.findViewById(R.id.im_indir));
    }

    @Test
    public void listsTheFilesAndDownloadsATappedOne() throws Exception {
        SesDosyalariIndir screen = openFromMenu();
        View row = screen.listview.getChildAt(0);
        assertEquals("Abdulbasit Abdussamed", ((TextView) row.findViewById(R.id.tv_sure_ismi)).getText().toString());
        assertEquals(R.drawable.ic_cloud_download, icon(row));

        row.findViewById(R.id.im_indir).performClick();
        File saved = new File(screen.getFilesDir(), "kari_abdulbasit.mp3");
        // The icon turns to done once the file is written; the saved bytes must then equal the
        // server's copy.
        idleUntil(() -> icon(screen.listview.getChildAt(0)) == R.drawable.ic_cloud_done_);
        assertArrayEquals(Files.readAllBytes(new File(AudioServer.AUDIO_FOLDER, "kari_abdulbasit.mp3").toPath()),
                Files.readAllBytes(saved.toPath()));
        // The server may record the download after the client is done, so the test waits for the
        // counter to reach 1.
        idleUntil(() -> server.downloads("kari_abdulbasit") == 1);

        // Tapping a file that is already on disk only shows a toast and does not download again.
        screen.listview.getChildAt(0).findViewById(R.id.im_indir).performClick();
        assertEquals("Bu ses dosyası önceden indirilmiş", ShadowToast.getTextOfLatestToast());

        // After a failed download, the second row keeps its download icon.
        AudioTestSupport.failDownload(server, screen.listview.getChildAt(1).findViewById(R.id.im_indir));
        assertEquals(R.drawable.ic_cloud_download, icon(screen.listview.getChildAt(1)));
    }

    @Test
    public void aDeniedPermissionDownloadsNothing() throws Exception {
        // Built directly without granting the permission, so the tap raises a permission request.
        SesDosyalariIndir screen = Robolectric.buildActivity(SesDosyalariIndir.class).setup().get();
        idleUntil(() -> screen.listview.getChildCount() > 0);
        screen.listview.getChildAt(0).findViewById(R.id.im_indir).performClick();
        AudioTestSupport.answerPermission(false);
        // A denial shows the alert titled Uyarı, and no file is written.
        assertEquals("Uyarı", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(R.drawable.ic_cloud_download, icon(screen.listview.getChildAt(0)));
        assertFalse(new File(screen.getFilesDir(), "kari_abdulbasit.mp3").exists());
    }

    @Test
    public void downloadAllFetchesEveryMissingFileInTurn() throws Exception {
        // Every server file except kari_husari and fil is copied into filesDir first, so those two
        // are the only missing ones.
        File[] audio = AudioServer.AUDIO_FOLDER.listFiles((dir, name) -> name.endsWith(".mp3"));
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        for (File file : audio) {
            if (!file.getName().equals("kari_husari.mp3") && !file.getName().equals("fil.mp3")) {
                Files.copy(file.toPath(), new File(filesDir, file.getName()).toPath());
            }
        }
        SesDosyalariIndir screen = openFromMenu();
        int husari = server.downloads("kari_husari"), fil = server.downloads("fil");
        List<Runnable> reports = new CopyOnWriteArrayList<>();
        // AsyncTask work is handed to the list instead of run; the test waits until both files
        // exist and two tasks are queued, then runs them itself.
        ShadowPausedAsyncTask.overrideExecutor(reports::add);
        screen.tvHepsiniIndir.performClick();
        idleUntil(() -> new File(filesDir, "kari_husari.mp3").exists() && new File(filesDir, "fil.mp3").exists() && reports.size() == 2);
        reports.forEach(Runnable::run);
        // Each missing file was fetched exactly once more; the files already on disk were not
        // fetched.
        assertEquals(husari + 1, server.downloads("kari_husari"));
        assertEquals(fil + 1, server.downloads("fil"));
    }

    @Test
    public void aFailedListShowsTheErrorDialog() throws Exception {
        // Serving an empty temporary folder makes the list fetch fail, and the finally block
        // restores the real folder for later tests.
        server.serve(Files.createTempDirectory("empty").toFile());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Robolectric.buildActivity(SesDosyalariIndir.class).setup();
            // The test idles until the latest dialog is an appcompat AlertDialog, then checks that
            // its title is Hata.
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Hata", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            server.serve(AudioServer.AUDIO_FOLDER);
        }
    }
}
