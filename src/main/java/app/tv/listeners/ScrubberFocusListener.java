/*
 * On every focus change, including repeated ones, recolors the stored scrubber with
 * setScrubberColor: focusColor while focused and white otherwise. The View passed to onFocusChange
 * is ignored, so the listener only ever affects the scrubber given at construction.
 */
package app.tv.listeners;

import android.graphics.Color;
import android.view.View;

import z1.e;

public final class ScrubberFocusListener implements View.OnFocusChangeListener {
    public final int focusColor;
    public final e scrubber;

    public ScrubberFocusListener(e view, int focusColor) {
        this.scrubber = view;
        this.focusColor = focusColor;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int color;
        // Unfocused, the scrubber returns to opaque white.
        if (hasFocus) {
            color = this.focusColor;
        } else {
            color = Color.WHITE;
        }
        this.scrubber.setScrubberColor(color);
    }
}
