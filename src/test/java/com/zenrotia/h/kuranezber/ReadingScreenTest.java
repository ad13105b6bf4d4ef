/*
 * Tests cover the reading screen's text side: the four tab titles and their contents, the surah a
 * grade opens on, the surah picker, and the per-text font-size buttons whose values are kept in
 * SettingsDatabase. gradeIntent captures the intent that MainActivity sends for a grade entry, and
 * open builds the screen from it and then drains the main looper so posted work, such as showing
 * the picker, has run before any assertion.
 */
package com.zenrotia.h.kuranezber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zenrotia.kuranezber.data.SettingsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreenTest {

    /** The intent that MainActivity's middle-school entry for a grade sends. */
    private static Intent gradeIntent(int gradeEntry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the layout shows middleSchoolDialog, whose grade entries start the reading
        // screen.
        main.findViewById(R.id.ortaokul_layout).performClick();
        main.middleSchoolDialog.findViewById(gradeEntry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Okuma_sayfasi open(Intent intent) {
        Okuma_sayfasi screen = Robolectric.buildActivity(Okuma_sayfasi.class, intent).setup().get();
        // Idling runs the screen's posted tasks, so its texts and dialog are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static float sp(TextView view) {
        // Dividing pixel size by the pixels of one sp gives the size in sp; if one sp is 2 px, a
        // 40 px text reads as 20.
        return view.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                view.getResources().getDisplayMetrics());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void gradeSevenShowsTabsOpensOnItsLastSurahAndPicksAnotherFromThePicker() {
        Okuma_sayfasi screen = open(gradeIntent(R.id.tv_ortaokul7));
        ShadowTabHost tabs = shadowOf((TabHost) screen.findViewById(R.id.tabHost));
        String[] titles = {"Arapça", "Meal", "Tefsir", "Ayet Dinle"};
        int[] contents = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        // Each tab's tag is its title; the indicator's tabsText shows it, and the content ids run
        // tab1 to tab4.
        for (int i = 0; i < 4; i++) {
            ShadowTabHost.ShadowTabSpec tab = shadowOf(tabs.getSpecByTag(titles[i]));
            assertEquals(titles[i], text((TextView) tab.getIndicatorAsView().findViewById(R.id.tabsText)));
            assertEquals(contents[i], tab.getContentViewId());
        }
        assertEquals("7. Sınıf", text(screen.titleView));
        // Grade 7 opens on Kâfirun, the last entry in its picker list.
        assertEquals("Kâfirun Suresi", text(screen.sureNameView));
        assertTrue(text(screen.arabicView).startsWith("قل يا أيها الكافرون"));
        assertTrue(text(screen.mealView).startsWith("De ki: Ey kâfirler!"));
        assertTrue(text(screen.tefsirView).startsWith("Tevhit inancının"));

        Dialog picker = screen.sureDialog;
        // The picker is already showing right after the screen opens.
        assertTrue(picker.isShowing());
        View decor = picker.getWindow().getDecorView();
        // The dialog window is measured and laid out by hand so its ListView creates child rows;
        // without this getChildCount stays 0.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        ListView list = picker.findViewById(R.id.list_sure_sec);
        assertEquals(2, list.getChildCount());
        assertEquals("Maun Suresi", text((TextView) list.getChildAt(0).findViewById(R.id.tv_sureismii_dialog)));
        assertEquals("Kâfirun Suresi", text((TextView) list.getChildAt(1).findViewById(R.id.tv_sureismii_dialog)));

        // Choosing a row dismisses the picker and reloads the name, Arabic, meal and tafsir texts
        // together.
        list.getChildAt(0).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Maun Suresi", text(screen.sureNameView));
        assertTrue(text(screen.arabicView).startsWith("أرأيت الذي يكذب بالدين"));
        assertTrue(text(screen.mealView).startsWith("Dini yalanlayanı gördün mü?"));
        assertTrue(text(screen.tefsirView).startsWith("İbadetin gösterişten uzak"));
    }

    @Test
    public void eachFontButtonChangesItsTextByOneAndTheSizeIsKeptForTheNextOpening() {
        Intent intent = gradeIntent(R.id.tv_ortaokul5);
        Okuma_sayfasi screen = open(intent);
        TextView[] texts = {screen.arabicView, screen.mealView, screen.tefsirView};
        View[] bigger = {screen.arabicBiggerButton, screen.mealBiggerButton, screen.tefsirBiggerButton};
        View[] smaller = {screen.arabicSmallerButton, screen.mealSmallerButton, screen.tefsirSmallerButton};
        float[] sizes = new float[3];
        for (int i = 0; i < 3; i++) {
            // One bigger click then two smaller clicks nets minus one; a start of 20 goes to 21,
            // then to 19.
            float start = sp(texts[i]);
            bigger[i].performClick();
            assertEquals(start + 1, sp(texts[i]), 0.01);
            smaller[i].performClick();
            smaller[i].performClick();
            assertEquals(start - 1, sp(texts[i]), 0.01);
            sizes[i] = start - 1;
        }
        // Reopening with the same intent reads the sizes back from settings, so they match the
        // last values set.
        Okuma_sayfasi again = open(intent);
        assertEquals(sizes[0], sp(again.arabicView), 0.01);
        assertEquals(sizes[1], sp(again.mealView), 0.01);
        assertEquals(sizes[2], sp(again.tefsirView), 0.01);
    }

    @Test
    public void noTextSizeGoesToSixOrBelow() {
        SettingsDatabase settings = new SettingsDatabase(RuntimeEnvironment.getApplication());
        Intent intent = gradeIntent(R.id.tv_ortaokul5);
        // The sizes are written after MainActivity has been built and before the reading screen
        // opens, which reads them at start.
        settings.setArabicTextSize(7);
        settings.setMealTextSize(7);
        settings.setTafsirTextSize(7);
        Okuma_sayfasi screen = open(intent);
        // At 7 a smaller click would reach 6, which is refused, so both the shown sizes and the
        // stored sizes stay 7.
        screen.arabicSmallerButton.performClick();
        screen.mealSmallerButton.performClick();
        screen.tefsirSmallerButton.performClick();
        assertEquals(7, sp(screen.arabicView), 0.01);
        assertEquals(7, sp(screen.mealView), 0.01);
        assertEquals(7, sp(screen.tefsirView), 0.01);
        assertEquals(7, settings.getArabicTextSize());
        assertEquals(7, settings.getMealTextSize());
        assertEquals(7, settings.getTafsirTextSize());
        settings.close();
    }
}
