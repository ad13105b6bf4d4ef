/*
 * Keeps one anti-aliased TextPaint styled by a TextAppearance and caches the width of measured
 * text behind a dirty flag. setTextAppearance applies the appearance's measure state, then the
 * view state from the callback, then its draw state, and marks the cached width stale.
 * Font-loading results arriving later also mark the width stale and ask the callback to redraw.
 * The StateCallback is held only weakly, so every notification first checks that the callback
 * still exists.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * A helper class to handle text appearance and width measurement.
 */
public class AppearanceTextHelper {
    
    /**
     * Shared by measurement and drawing, so every appearance update changes what getTextWidth
     * measures.
     */
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    
    private float cachedWidth;
    /**
     * Starts true so the first getTextWidth call measures instead of returning the initial zero.
     */
    private boolean textWidthDirty = true;
    private TextAppearance textAppearance;
    /**
     * A weak reference lets the view that owns this helper be collected while font loading is
     * still pending.
     */
    private WeakReference<StateCallback> callbackRef;

    // Marks the width dirty and notifies the callback when font loading ends
    private final TextAppearanceFontCallback appearanceCallback = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
            // A failed load also marks the width stale and requests a redraw.
            textWidthDirty = true;
            StateCallback callback = callbackRef.get();
            if (callback != null) {
                callback.invalidate();
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            // A synchronous result arrives during setTextAppearance's own update calls, which mark
            // the width stale and notify the callback themselves.
            if (fontResolvedSynchronously) return;
            textWidthDirty = true;
            StateCallback callback = callbackRef.get();
            if (callback != null) {
                callback.invalidate();
            }
        }
    };

    /**
     * Interface to handle state changes from the text helper and trigger view updates.
     */
    public interface StateCallback {
        int[] getState();
        boolean onStateChange(int[] stateSet);
        void invalidate();
    }

    public AppearanceTextHelper(StateCallback callback) {
        // Gives callbackRef a non-null value, so get() calls never dereference null.
        this.callbackRef = new WeakReference<>(null);
        setCallback(callback);
    }

    private float measureTextWidth(CharSequence text) {
        if (text == null) {
            // Null text measures as zero width.
            return 0.0f;
        }
        return this.textPaint.measureText(text, 0, text.length());
    }

    public TextAppearance getTextAppearance() {
        return this.textAppearance;
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    public float getTextWidth(String text) {
        // While the width is not stale, the cached value is returned whatever text is passed, so
        // new text is measured only after setTextWidthDirty(true) or an appearance or font change.
        if (!this.textWidthDirty) {
            return this.cachedWidth;
        }
        
        // Recomputed only while the cached width is marked dirty
        float textWidth = measureTextWidth(text); 
        
        this.cachedWidth = textWidth;
        this.textWidthDirty = false;
        return textWidth;
    }

    public void setCallback(StateCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public void setTextAppearance(TextAppearance textAppearance, Context context) {
        // The same instance, compared by reference, is ignored, so nothing is re-applied and no
        // redraw is requested.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, this.textPaint, this.appearanceCallback);
                
                StateCallback callback = this.callbackRef.get();
                if (callback != null) {
                    // Set between the two updates so updateDrawState resolves state-dependent
                    // colors against the view's current state.
                    this.textPaint.drawableState = callback.getState();
                }
                
                textAppearance.updateDrawState(context, this.textPaint, this.appearanceCallback);
                
                this.textWidthDirty = true;
            }

            // Runs for a null appearance too, so clearing it still redraws and re-reports state.
            StateCallback callback = this.callbackRef.get();
            if (callback != null) {
                callback.invalidate();
                callback.onStateChange(callback.getState());
            }
        }
    }

    public void setTextWidthDirty(boolean isDirty) {
        this.textWidthDirty = isDirty;
    }

    public void refreshTextAppearance(Context context) {
        // Requires a text appearance to have been set; with none this throws NullPointerException.
        this.textAppearance.updateDrawState(context, this.textPaint, this.appearanceCallback);
    }

}
