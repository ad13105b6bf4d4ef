package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AyetHadisTest {

    /** Opens Ayet_hadis from the intent that an entry of MainActivity's "other" dialog sends. */
    private static Ayet_hadis openFromMenu(int entryId) {
        // Going through the menu checks the extra that MainActivity actually sends.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.diger_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(entryId).performClick();
        return Robolectric.buildActivity(Ayet_hadis.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void assertShows(Ayet_hadis screen, String text, String source) {
        assertEquals(text, screen.verseText.getText().toString());
        assertEquals(source, screen.sourceText.getText().toString());
    }

    /** The text of the latest toast, which must be the red one. */
    private static String redToast() {
        shadowOf(Looper.getMainLooper()).idle();
        // The red toast has a custom view; a plain toast has none, and this lookup then fails.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.kirmizitext)).getText().toString();
    }

    @Test
    public void selectedVersesShowRecordOneAndShareToWhatsApp() {
        Ayet_hadis screen = openFromMenu(R.id.tv_secme_ayetler);
        assertEquals("Ayet", screen.titleText.getText().toString());
        // Verse records open at the first one; next moves to the second.
        assertShows(screen, "Şüphesiz Allah, adaleti, iyilik yapmayı, yakınlara yardım etmeyi emreder; hayâsızlığı,"
                + " fenalığı ve azgınlığı yasaklar. O, düşünüp tutasınız diye size öğüt veriyor.", "Nahl Suresi, 90. ayet");
        screen.nextButton.performClick();
        assertShows(screen, "Allah hiç kimseye gücünün yeteceğinden fazlasını yüklemez.", "Bakara Suresi, 286. ayet");

        screen.shareButton.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("text/plain", share.getType());
        // Text, newline, source, a blank line, then the store link for this package.
        assertEquals("Allah hiç kimseye gücünün yeteceğinden fazlasını yüklemez.\nBakara Suresi, 286. ayet\n\n"
                + "https://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hadithsStepThroughTheirRecordsAndStopAtBothEnds() {
        Ayet_hadis screen = openFromMenu(R.id.tv_secme_hadisler);
        assertEquals("Hadis", screen.titleText.getText().toString());
        assertShows(screen, "Ameller ancak niyetlere göredir.", "Buhârî, Bed'ü'l-vahy, 1");
        // At the first record previous only warns and leaves the record in place.
        screen.previousButton.performClick();
        assertEquals("İlk Kayıttasınız", redToast());
        assertShows(screen, "Ameller ancak niyetlere göredir.", "Buhârî, Bed'ü'l-vahy, 1");

        screen.nextButton.performClick();
        // Two steps reach the last of three hadith records.
        screen.nextButton.performClick();
        assertShows(screen, "Kolaylaştırınız, zorlaştırmayınız; müjdeleyiniz, nefret ettirmeyiniz.", "Buhârî, İlim, 11");
        screen.nextButton.performClick();
        // Next at the last record only warns.
        assertEquals("Son Kayıttasınız", redToast());
        assertShows(screen, "Kolaylaştırınız, zorlaştırmayınız; müjdeleyiniz, nefret ettirmeyiniz.", "Buhârî, İlim, 11");

        screen.previousButton.performClick();
        assertShows(screen, "Sizin en hayırlınız Kur'an'ı öğrenen ve öğretendir.", "Buhârî, Fezâilü'l-Kur'ân, 21");
    }

    @Test
    public void onlyHadisSelectsHadithsAndAnyOtherValueShowsVerses() {
        // The menu sends "Hadis"; lowercase "hadis" and a missing extra both show verses, so the
        // match is case-sensitive.
        for (Intent intent : new Intent[]{new Intent().putExtra("gelen", "hadis"), new Intent()}) {
            Ayet_hadis screen = Robolectric.buildActivity(Ayet_hadis.class, intent).setup().get();
            assertEquals("Nahl Suresi, 90. ayet", screen.sourceText.getText().toString());
            screen.nextButton.performClick();
            // The third verse record is the last.
            screen.nextButton.performClick();
            assertShows(screen, "Şüphesiz her zorlukla beraber bir kolaylık vardır.", "İnşirah Suresi, 6. ayet");
            screen.nextButton.performClick();
            assertEquals("Son Kayıttasınız", redToast());
        }
    }
}
