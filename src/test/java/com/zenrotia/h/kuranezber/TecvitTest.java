/*
 * Drives the Tajweed screen through its real launch path under Robolectric: the main activity is
 * set up, the high-school menu is tapped to fire the Tecvit intent, and Tecvit is built from that
 * intent. For each of the twenty topic views, the test then checks that a click changes the
 * topic's background and shows infoDialog with the topic's title and its database text, and that
 * dismissing the dialog puts the earlier background back.
 */
package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.zenrotia.kuranezber.data.TajweedDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TecvitTest {

    /**
     * Casts the background to ColorDrawable, so any topic with another kind of background fails
     * here with ClassCastException.
     */
    private static int colour(TextView view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Each of the twenty topics, opened from the high-school menu, shows its own text and restores its colour. */
    @Test
    public void eachTopicOpensItsTextAndClosingRestoresItsColour() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lise_layout).performClick();
        main.highSchoolDialog.findViewById(R.id.tv_tecvit).performClick();
        // getNextStartedActivity returns the intent recorded from the menu click, so Tecvit starts
        // with the same extras the app would give it.
        Tecvit tecvit = Robolectric.buildActivity(Tecvit.class, shadowOf(main).getNextStartedActivity()).setup().get();

        TajweedDatabase tajweed = new TajweedDatabase(tecvit);
        int[] topics = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8,
                R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12, R.id.tv_13, R.id.tv_14, R.id.tv_15, R.id.tv_16,
                R.id.tv_17, R.id.tv_18, R.id.tv_19, R.id.tv_20};
        for (int i = 0; i < topics.length; i++) {
            TextView topic = tecvit.findViewById(topics[i]);
            int layoutColour = colour(topic);
            topic.performClick();
            // Runs the tasks queued on the main looper, so any work the click posted has taken
            // effect before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0xfffefefe, colour(topic));
            Dialog dialog = tecvit.infoDialog;
            assertTrue(dialog.isShowing());
            assertEquals(topic.getText().toString(), text(dialog, R.id.tv_acikalma_baslik));
            // Topic index i maps to text number i + 1, for example tv_1 to getTajweedText(1).
            assertEquals(tajweed.getTajweedText(i + 1), text(dialog, R.id.tv_aciklama));

            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Compared with the colour captured before the click, so every topic must return to
            // its own layout colour.
            assertEquals(layoutColour, colour(topic));
        }
        tajweed.close();
    }
}
