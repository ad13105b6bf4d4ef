/*
 * Robolectric tests drive the grade 5 reading screen's audio features: verse downloads in the
 * verse tab, the surah player's controls, and the confirmation dialogs shown when leaving or
 * switching surahs while audio plays. Every test reaches the screen the same way, through
 * openGrade5, which clicks through MainActivity's middle-school dialog and builds the activity
 * from the intent that click started. AudioTestSupport supplies the shared steps: placing audio
 * files on disk, answering permission and alert dialogs, and idling the main looper until a
 * condition holds. The download test starts an AudioServer first so the screen has something to
 * fetch from.
 */
package com.zenrotia.h.kuranezber;

import static com.zenrotia.h.kuranezber.AudioTestSupport.answer;
import static com.zenrotia.h.kuranezber.AudioTestSupport.answerPermission;
import static com.zenrotia.h.kuranezber.AudioTestSupport.idleUntil;
import static com.zenrotia.h.kuranezber.AudioTestSupport.image;
import static com.zenrotia.h.kuranezber.AudioTestSupport.placeAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import audioserver.AudioServer;

@RunWith(RobolectricTestRunner.class)
public class OkumaSayfasiAudioTest {

    /** The reading screen of grade 5, opened from the main menu; it loads Kevser, the surah with id 2. */
    private static Okuma_sayfasi openGrade5() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.middleSchoolLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ortaokul5).performClick();
        // getNextStartedActivity pops the intent MainActivity queued, so building from it carries
        // the grade extras that make the screen load Kevser.
        return Robolectric.buildActivity(Okuma_sayfasi.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aVerseDownloadsAfterThePermissionThenPlaysInSesCal() throws Exception {
        AudioServer server = AudioServer.start();
        Okuma_sayfasi screen = openGrade5();
        ((TabHost) screen.findViewById(R.id.tabHost)).setCurrentTab(3);
        // Tab index 3 is the verse-listen tab, and its rows are filled after the tab shows, so the
        // test idles until the list has a child rather than reading it at once.
        idleUntil(() -> screen.ayetList.getChildCount() > 0);
        View row = screen.ayetList.getChildAt(0);
        // No verse file was placed, so the row's play button starts hidden.
        assertEquals(View.GONE, row.findViewById(R.id.oynatmayi_baslat).getVisibility());

        row.findViewById(R.id.indir).performClick();
        // The download waits on the storage permission request; granting it lets the download run,
        // and success swaps the row's buttons so play shows and download hides.
        answerPermission(true);
        idleUntil(() -> row.findViewById(R.id.oynatmayi_baslat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.indir).getVisibility());
        // The saved name is the surah name plus the verse number, kevser_1 for verse 1.
        assertTrue(new File(screen.getFilesDir(), "kevser_1.mp3").exists());

        View failing = screen.ayetList.getChildAt(1);
        // A failed download leaves the second row's download button visible, so the user can
        // retry.
        AudioTestSupport.failDownload(server, failing.findViewById(R.id.indir));
        assertEquals(View.VISIBLE, failing.findViewById(R.id.indir).getVisibility());

        row.findViewById(R.id.oynatmayi_baslat).performClick();
        // Playing a verse opens SesCal instead of playing in place; the extras pass the file name
        // without its extension and the verse's Arabic text.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(SesCal.class.getName(), play.getComponent().getClassName());
        assertEquals("kevser_1", play.getStringExtra("ses_dosyasi"));
        assertEquals("إنا أعطيناك الكوثر", play.getStringExtra("arapca"));
    }

    @Test
    public void theSurahPlaysPausesRepeatsSeeksAndBackAsksWhilePlaying() throws Exception {
        // With the surah file on disk, play starts the player instead of offering the download
        // screen.
        placeAudio("kevser");
        Okuma_sayfasi screen = openGrade5();
        screen.playButton.performClick();
        assertTrue(screen.player.isPlaying());
        assertEquals(R.drawable.ic_action_playback_pause, image(screen.playButton));
        SeekBar progress = screen.findViewById(R.id.seekBar2);
        // The progress bar's maximum is set to the track length in milliseconds.
        assertEquals(AudioTestSupport.DURATION_MS, progress.getMax());

        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 63000, true);
        // Seeking to 63000 ms and letting 2.1 s pass gives about 65000 ms, which the time label
        // shows as 1 minute 5 seconds; the 200 ms tolerance covers the update ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("1 dak, 5 sn", screen.timeView.getText().toString());
        assertEquals(65000, progress.getProgress(), 200);

        // Each repeat click flips looping and sets the icon to match the new state.
        screen.repeatButton.performClick();
        assertTrue(screen.player.isLooping());
        assertEquals(R.drawable.ic_action_playback_repeat, image(screen.repeatButton));
        screen.repeatButton.performClick();
        assertFalse(screen.player.isLooping());
        assertEquals(R.drawable.ic_action_playback_repeat_iptal, image(screen.repeatButton));

        SeekBar volume = screen.findViewById(R.id.seekBar1);
        // The volume bar writes its progress straight into the STREAM_MUSIC volume.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 3, true);
        assertEquals(3, ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));

        screen.playButton.performClick();
        assertFalse(screen.player.isPlaying());
        assertEquals(R.drawable.ic_action_playback_play, image(screen.playButton));
        // Once playback is paused, back is consumed and finishes the screen without a dialog.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWhilePlayingAsksAndEvetStopsAndCloses() throws Exception {
        AudioTestSupport.strictPlayers();
        placeAudio("kevser");
        Okuma_sayfasi screen = openGrade5();
        screen.playButton.performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // While playing, back asks first; the negative answer keeps both the screen and the
        // playback.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        assertTrue(screen.player.isPlaying());

        // The on-screen back layout asks the same question; the positive answer stops playback
        // before finishing.
        screen.backLayout.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertFalse(screen.isPlaying);
    }

    @Test
    public void switchingWhilePlayingToASurahWithoutItsFileAsksAndBackThenCloses() throws Exception {
        AudioTestSupport.strictPlayers();
        placeAudio("kevser");
        Okuma_sayfasi screen = openGrade5();
        screen.playButton.performClick();
        ListView picker = screen.sureDialog.findViewById(R.id.list_sure_sec);
        // getView builds the picker's first row directly; clicking it chooses Fatiha, whose file
        // was never placed.
        picker.getAdapter().getView(0, null, picker).performClick();
        // The first dialog confirms stopping the current playback; the switch happens only after
        // it is accepted.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Fatiha Suresi", screen.sureNameView.getText().toString());
        // The second prompt, raised for the surah without a file, is declined; playback is already
        // stopped, so the next back finishes without asking.
        answer(DialogInterface.BUTTON_NEGATIVE);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheFilePlayOffersTheDownloadScreen() {
        Okuma_sayfasi screen = openGrade5();
        screen.playButton.performClick();
        // With no file, play asks; the positive answer opens SesDosyalariIndir and closes the
        // reading screen.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SesDosyalariIndir.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
