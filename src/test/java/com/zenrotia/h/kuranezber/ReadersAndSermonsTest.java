/*
 * Tests check that reciter entries in MainActivity's other-topics dialog and the sermon and prayer
 * grid in HitabetDersiEzberleri either open SesCal and play, when the audio file is on disk, or
 * offer the download screen when it is not. Each test places one file, so one entry takes the play
 * path and another takes the download path, checked by assertPlays and assertOffersDownload.
 */
package com.zenrotia.h.kuranezber;

import static com.zenrotia.h.kuranezber.AudioTestSupport.idleUntil;
import static com.zenrotia.h.kuranezber.AudioTestSupport.placeAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadersAndSermonsTest {

    /** The file on disk opens SesCal with the title and file, and it plays there. */
    private static void assertPlays(Activity from, String title, String file) {
        // getNextStartedActivity removes the intent it returns, so each check sees only the latest
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SesCal.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("hitabet"));
        assertEquals(file, intent.getStringExtra("ses_dosyasi"));
        // SesCal is built from that intent so it loads the named file before play is clicked.
        SesCal player = Robolectric.buildActivity(SesCal.class, intent).setup().get();
        player.findViewById(R.id.im_play).performClick();
        assertTrue(player.player.isPlaying());
    }

    /** A missing file offers the download screen, and "Evet" opens it. */
    private static void assertOffersDownload(Activity from) {
        // The positive button of the latest alert opens the download screen from the same
        // activity.
        AudioTestSupport.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SesDosyalariIndir.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReciterPlaysWhenItsFileIsOnDiskElseOffersTheDownload() throws Exception {
        // Only the first reciter's file is placed, so the second entry has no file.
        placeAudio("kari_abdulbasit");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.otherLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_karileri_tanıyalım).performClick();
        Dialog readers = ShadowDialog.getLatestDialog();
        readers.findViewById(R.id.tv_kariler_1).performClick();
        assertPlays(main, "Abdulbasit Abdussamed", "kari_abdulbasit");

        // The readers dialog stays open after the first click, so its second entry can still be
        // tapped.
        readers.findViewById(R.id.tv_kariler_2).performClick();
        assertOffersDownload(main);
    }

    @Test
    public void aSermonStepOrPrayerPlaysWhenItsFileIsOnDiskElseOffersTheDownload() throws Exception {
        placeAudio("hutbe_basamak_3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.highSchoolLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hitabet).performClick();
        HitabetDersiEzberleri screen = Robolectric.buildActivity(HitabetDersiEzberleri.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The category list fills after setup; its first category fills the grid with 8 entries.
        idleUntil(() -> screen.list.getChildCount() == 2);
        screen.list.getChildAt(0).findViewById(R.id.tv_hitabet_isim).performClick();
        idleUntil(() -> screen.grid.getChildCount() == 8);
        screen.grid.getChildAt(0).findViewById(R.id.tv_hitabet_isim).performClick();
        // The expected title includes the trailing newline the screen puts in it.
        assertPlays(screen, "3. Basamakta\n", "hutbe_basamak_3");

        screen.list.getChildAt(1).findViewById(R.id.tv_hitabet_isim).performClick();
        // The second category has 15 entries; the count comes from the adapter because only
        // laid-out rows become children.
        idleUntil(() -> screen.grid.getAdapter().getCount() == 15 && screen.grid.getChildCount() > 0);
        TextView prayer = screen.grid.getChildAt(0).findViewById(R.id.tv_hitabet_isim);
        // The grid can briefly show a recycled row with old text, so the test waits for the
        // prayer's own title before clicking.
        idleUntil(() -> prayer.getText().toString().equals("Cenaze Duası Erkek"));
        prayer.performClick();
        assertOffersDownload(screen);
    }
}
