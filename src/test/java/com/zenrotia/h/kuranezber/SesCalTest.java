/*
 * Tests cover SesCal, the player screen. It shows optional Arabic text at the stored size and a
 * title from its extras, and it handles play, seek, repeat, volume and close. While audio plays it
 * asks before closing; when the file is missing it shows toasts. open builds the screen the way a
 * verse row starts it: kevser_1 is placed on disk, the three extras are set, and the controller is
 * returned so a test can drive the later lifecycle.
 */
package com.zenrotia.h.kuranezber;

import static com.zenrotia.h.kuranezber.AudioTestSupport.answer;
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrotia.kuranezber.data.SettingsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SesCalTest {

    /** SesCal as a verse row starts it. */
    private static ActivityController<SesCal> open(String arabic) throws Exception {
        // The file is placed before setup because SesCal looks for it when it starts.
        placeAudio("kevser_1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SesCal.class)
                .putExtra("hitabet", "Ayet : 1").putExtra("ses_dosyasi", "kevser_1").putExtra("arapca", arabic);
        return Robolectric.buildActivity(SesCal.class, intent).setup();
    }

    private static int image(SesCal screen, int id) {
        return AudioTestSupport.image(screen.findViewById(id));
    }

    @Test
    public void playsTheFileWithItsControlsAndShowsTheArabicTextAtTheStoredSize() throws Exception {
        // MainActivity is set up first, and then the Arabic size is stored as 31; the assertion
        // compares raw getTextSize with 31.
        Robolectric.buildActivity(MainActivity.class).setup();
        new SettingsDatabase(RuntimeEnvironment.getApplication()).setArabicTextSize(31);
        ActivityController<SesCal> controller = open("إنا أعطيناك الكوثر");
        SesCal screen = controller.get();
        TextView arabic = screen.findViewById(R.id.tv_arapca);
        assertEquals(View.VISIBLE, arabic.getVisibility());
        assertEquals("إنا أعطيناك الكوثر", arabic.getText().toString());
        assertEquals(31f, arabic.getTextSize(), 0.01f);
        assertEquals("Ayet : 1", ((TextView) screen.findViewById(R.id.tv_baslik)).getText().toString());

        screen.findViewById(R.id.im_play).performClick();
        assertTrue(screen.player.isPlaying());
        assertEquals(R.drawable.ic_action_playback_pause, image(screen, R.id.im_play));
        SeekBar progress = screen.findViewById(R.id.seekBar2);
        // Seeking to 122000 ms and letting 1.1 s pass reaches 123000 ms, that is 2 minutes 3
        // seconds on the time label.
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 125000 - 3000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("2 dak, 3 sn", ((TextView) screen.findViewById(R.id.txt1)).getText().toString());

        screen.findViewById(R.id.tekrarCalButon).performClick();
        assertTrue(screen.player.isLooping());
        assertEquals(R.drawable.ic_action_playback_repeat, image(screen, R.id.tekrarCalButon));
        screen.findViewById(R.id.tekrarCalButon).performClick();
        assertFalse(screen.player.isLooping());
        assertEquals(R.drawable.ic_action_playback_repeat_iptal, image(screen, R.id.tekrarCalButon));

        SeekBar volume = screen.findViewById(R.id.seekBar1);
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 2, true);
        assertEquals(2, ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));

        screen.findViewById(R.id.im_play).performClick();
        assertFalse(screen.player.isPlaying());
        assertEquals(R.drawable.ic_action_playback_play, image(screen, R.id.im_play));
        screen.findViewById(R.id.im_kariler_ses_kapat).performClick();
        assertTrue(screen.isFinishing());
        // Running the lifecycle to destroy releases the player, which leaves its shadow in the END
        // state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.player).getState());
    }

    @Test
    public void closeAndBackAskWhilePlayingAndEvetStopsAndCloses() throws Exception {
        AudioTestSupport.strictPlayers();
        // A null Arabic extra hides the Arabic text view.
        SesCal screen = open(null).get();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_arapca).getVisibility());
        screen.findViewById(R.id.im_play).performClick();

        screen.findViewById(R.id.im_kariler_ses_kapat).performClick();
        // The close button asks while playing; the negative answer keeps the screen and the
        // playback.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        assertTrue(screen.player.isPlaying());

        // Back is consumed and asks the same question; the positive answer stops playback and
        // finishes.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertFalse(screen.isPlaying);
    }

    @Test
    public void withoutAFileTheButtonsOnlyTellSo() {
        // The file extra names kevser_1, but nothing was placed, so play only shows a toast.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), SesCal.class).putExtra("ses_dosyasi", "kevser_1");
        Robolectric.buildActivity(SesCal.class, missing).setup().get().findViewById(R.id.im_play).performClick();
        assertEquals("Ses dosyası yok", ShadowToast.getTextOfLatestToast());

        // With no extras at all, play and repeat each show a toast; close finishes at once because
        // nothing plays.
        SesCal screen = Robolectric.buildActivity(SesCal.class).setup().get();
        screen.findViewById(R.id.im_play).performClick();
        assertEquals("Ses dosyası yok", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tekrarCalButon).performClick();
        assertEquals("Ses dosyası olmadığı için kullanılamıyor", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.im_kariler_ses_kapat).performClick();
        assertTrue(screen.isFinishing());
    }
}
