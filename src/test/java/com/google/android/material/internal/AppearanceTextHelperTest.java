package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;

import com.google.android.material.resources.TextAppearance;
import com.zenrotia.h.kuranezber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppearanceTextHelperTest {
    /**
     * TextAppearance resolves theme attributes, so it needs a themed context rather than the bare
     * application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** A view's side of the helper: a fixed drawable state, counting the calls it gets. */
    private static class View implements AppearanceTextHelper.StateCallback {
        final int[] state;
        int invalidated;
        int[] stateChangedTo;

        View(int[] state) {
            this.state = state;
        }

        @Override public int[] getState() { return state; }

        @Override public boolean onStateChange(int[] stateSet) {
            stateChangedTo = stateSet;
            return true;
        }

        @Override public void invalidate() { invalidated++; }
    }

    private TextAppearance appearance(int style) {
        return new TextAppearance(context, style);
    }

    @Test
    public void appliesTheAppearanceNotifiesTheViewAndCachesTheWidth() {
        // An empty state set means not enabled, which is why the colour differs from the default
        // one.
        View view = new View(new int[0]);
        AppearanceTextHelper helper = new AppearanceTextHelper(view);
        TextAppearance large = appearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Large);
        helper.setTextAppearance(large, context);

        TextPaint paint = helper.getTextPaint();
        assertEquals(large.textSize, paint.getTextSize(), 0.01);
        // The colour is resolved for the view's state (here: not enabled), not the default one.
        int colour = large.textColor.getColorForState(view.state, 0);
        assertNotEquals(large.textColor.getDefaultColor(), colour);
        assertEquals(colour, paint.getColor());
        assertEquals(1, view.invalidated);
        assertSame(view.state, view.stateChangedTo);

        // The first measured width is cached, so a longer text returns the same width until the
        // cache is marked dirty.
        float width = helper.getTextWidth("Kuran");
        assertEquals(paint.measureText("Kuran"), width, 0.001);
        assertEquals(width, helper.getTextWidth("Kuran-ı Kerim"), 0.001);
        helper.setTextWidthDirty(true);
        assertEquals(paint.measureText("Kuran-ı Kerim"), helper.getTextWidth("Kuran-ı Kerim"), 0.001);
    }

    @Test
    public void onlyANewAppearanceIsAppliedAndItMakesTheWidthDirty() {
        View view = new View(new int[]{android.R.attr.state_enabled});
        AppearanceTextHelper helper = new AppearanceTextHelper(view);
        TextAppearance large = appearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Large);
        helper.setTextAppearance(large, context);
        float width = helper.getTextWidth("ab");

        // Setting the same appearance again neither redraws nor clears the width cache.
        helper.setTextAppearance(large, context);
        assertEquals(1, view.invalidated);
        assertEquals(width, helper.getTextWidth("abcd"), 0.001);

        TextAppearance small = appearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Small);
        // A different appearance redraws the view and makes the next width a fresh measurement.
        helper.setTextAppearance(small, context);
        assertEquals(2, view.invalidated);
        assertEquals(small.textSize, helper.getTextPaint().getTextSize(), 0.01);
        assertEquals(helper.getTextPaint().measureText("abcd"), helper.getTextWidth("abcd"), 0.001);

        // Clearing the appearance keeps the paint as it is but still redraws the view.
        helper.setTextAppearance(null, context);
        // Third redraw: null still calls invalidate, though the text size stays Small.
        assertEquals(3, view.invalidated);
        assertEquals(small.textSize, helper.getTextPaint().getTextSize(), 0.01);
    }
}
