package app.tv.listeners;

import android.view.View;

import com.channelmingalar.TvExoPlayerActivity;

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
        int ignored = TvExoPlayerActivity.NONE;
        // Unfocused, the scrubber returns to -1, which is opaque white as an ARGB int.
        if (hasFocus) {
            color = this.focusColor;
        } else {
            color = -1;
        }
        this.scrubber.setScrubberColor(color);
    }
}
