package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a menu layout and returns the dialog it shows. */
    private Dialog open(int layoutId) {
        main.findViewById(layoutId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a dialog entry and returns the intent it started; a target class is checked. */
    private Intent tap(Dialog dialog, int id, Class<?> target) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A null target skips the class check, for entries that start nothing or a chooser.
        if (target != null) assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void middleSchoolGradesOpenTheReadingScreenWithTheirGrade() {
        Dialog dialog = open(R.id.ortaokul_layout);
        int[] grades = {R.id.tv_ortaokul5, R.id.tv_ortaokul6, R.id.tv_ortaokul7, R.id.tv_ortaokul8};
        for (int i = 0; i < grades.length; i++) {
            // The grade is sent as text: "5" to "8".
            assertEquals(String.valueOf(5 + i), tap(dialog, grades[i], Okuma_sayfasi.class).getStringExtra("sinif"));
        }
    }

    @Test
    public void highSchoolGradesTajweedAndSermonsOpenTheirScreens() {
        Dialog dialog = open(R.id.lise_layout);
        int[] grades = {R.id.tv_lise9, R.id.tv_lise10, R.id.tv_lise11, R.id.tv_lise12};
        for (int i = 0; i < grades.length; i++) {
            // High school grades are sent as "9" to "12".
            assertEquals(String.valueOf(9 + i), tap(dialog, grades[i], Okuma_sayfasi.class).getStringExtra("sinif"));
        }
        tap(dialog, R.id.tv_tecvit, Tecvit.class);
        tap(dialog, R.id.tv_hitabet, HitabetDersiEzberleri.class);
    }

    @Test
    public void aboutShowsItsTextAndItsButtonWritesToSupport() {
        Dialog dialog = open(R.id.aciklama_layout);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_aciklama)).getText().toString().startsWith("Bu uygulama"));
        // The button starts a mail chooser, not a screen of the app.
        Intent chooser = tap(dialog, R.id.buttona_ashayazilim, null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void otherDialogEntries() {
        Dialog dialog = open(R.id.diger_layout);
        // This entry starts nothing and only shows a toast.
        assertNull(tap(dialog, R.id.tv_diger, null));
        assertEquals("Yakında...", ShadowToast.getTextOfLatestToast());
        // The extra is the capitalised label that Ayet_hadis compares against.
        assertEquals("Ayet", tap(dialog, R.id.tv_secme_ayetler, Ayet_hadis.class).getStringExtra("gelen"));
        assertEquals("Hadis", tap(dialog, R.id.tv_secme_hadisler, Ayet_hadis.class).getStringExtra("gelen"));
        // The reciters entry opens a dialog in place of a screen and closes the other dialog.
        assertNull(tap(dialog, R.id.tv_karileri_tanıyalım, null));
        Dialog readers = ShadowDialog.getLatestDialog();
        assertTrue(readers.isShowing() && readers.findViewById(R.id.tv_kariler_6) != null);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void soundFilesOpenTheDownloadScreenOnlyWithStoragePermission() {
        Dialog dialog = open(R.id.diger_layout);
        // Without storage permission the entry starts nothing.
        assertNull(tap(dialog, R.id.tv_ses_dosyalari, null));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same dialog stays usable, and once the permission is granted the entry opens the
        // download screen.
        tap(dialog, R.id.tv_ses_dosyalari, SesDosyalariIndir.class);
    }

    @Test
    public void shareOffersTheAppNameAndItsStoreLink() {
        main.findViewById(R.id.paylas_layout).performClick();
        // Share starts its chooser at once, so no idle is needed.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(main.getString(R.string.app_name)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }
}
