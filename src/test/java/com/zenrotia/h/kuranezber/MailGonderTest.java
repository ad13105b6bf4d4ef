package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MailGonderTest {
    /**
     * Shown when the subject is longer than 80 characters.
     */
    private static final String TOO_LONG = "Konu içeriği çok uzun, isteklerinizi Mesaj kısmında belirtin";
    /**
     * Shown when the message is shorter than 5 characters.
     */
    private static final String TOO_SHORT = "Mesaj içeriği çok kısa";
    private MailGonder form;

    /** Opens the form from the intent that MainActivity's online support entry sends. */
    @Before
    public void setUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.online_destek_layout).performClick();
        form = Robolectric.buildActivity(MailGonder.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String repeat(char c, int n) {
        // A string of n copies of c; for example, ('k', 3) gives "kkk".
        return new String(new char[n]).replace('\0', c);
    }

    /** Fills and sends the form; returns the started intent (null if none) and idles for toasts. */
    private Intent send(String subject, String message) {
        form.subjectField.setText(subject);
        form.messageField.setText(message);
        form.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when validation stopped the send.
        return shadowOf(form).getNextStartedActivity();
    }

    /** Taps a button of the latest AlertDialog, which must be showing, and runs its handler. */
    private void answer(int button) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void aValidFormStartsTheMailChooser() {
        Intent chooser = send("Öneri", "Merhaba, elinize sağlık.");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Öneri", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("Merhaba, elinize sağlık.\n"));
        // The body is the message, then a line ending in " - 1.0", then the device model and SDK
        // level.
        assertTrue(body.endsWith(" - 1.0\n" + Build.MODEL + " " + Build.VERSION.SDK_INT));
    }

    @Test
    public void subjectLimitIsCheckedBeforeMessageLimitAndBothBoundsAreAllowed() {
        // An 81-character subject is rejected even with a short message, so the subject is checked
        // first.
        assertNull(send(repeat('k', 81), "kısa"));
        assertEquals(TOO_LONG, ShadowToast.getTextOfLatestToast());
        // 80 characters are allowed; the 4-character message is then rejected.
        assertNull(send(repeat('k', 80), "1234"));
        assertEquals(TOO_SHORT, ShadowToast.getTextOfLatestToast());
        // Cleared so that the zero count proves a valid send shows no toast.
        ShadowToast.reset();
        // 80 and 5 are the allowed bounds.
        Intent chooser = send(repeat('k', 80), "12345");
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(repeat('k', 80), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void cancelAndBackAskFirstAndOnlyYesCloses() {
        form.cancelButton.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(form.isFinishing());
        // The back key is consumed and opens the same question rather than closing.
        assertTrue(form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(form.isFinishing());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
    }

    @Test
    public void cancelYesAndTheBackLayoutClose() {
        form.cancelButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        // A fresh form, since the first one is finishing.
        setUp();
        form.backLayout.performClick();
        assertTrue(form.isFinishing());
    }
}
