/*
 * Handles a click on the player screen according to the action code fixed at construction. One
 * path finishes the activity, one hides the next-episode overlay, and the default path records a
 * next-episode request, sets a RESULT_OK result unless one was already sent, and then finishes.
 */
package app.tv.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.channelmingalar.TvExoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerButtonListener implements View.OnClickListener {
    // 0: close, 1: dismiss the next-episode overlay, otherwise: request the next episode.
    public final int action;
    public final TvExoPlayerActivity activity;

    public PlayerButtonListener(TvExoPlayerActivity tvExoPlayerActivity, int action) {
        this.action = action;
        this.activity = tvExoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                View overlay = this.activity.nextEpisodeOverlay;
                // A null overlay field throws UninitializedPropertyAccessException, and the throw
                // null after that call is never reached.
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextEpisodeOverlay");
                    throw null;
                }
                // GONE also takes the overlay out of the layout.
                overlay.setVisibility(View.GONE);
                break;
            default:
                // The flag is set even when resultSent is already true, so the request is recorded
                // even though the earlier result is kept.
                this.activity.nextEpisodeRequested = true;
                // resultSent makes the result set at most once, keeping any earlier result.
                if (!this.activity.resultSent) {
                    Intent intentPutExtra = new Intent().putExtra("action", "next_episode");
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    this.activity.setResult(Activity.RESULT_OK, intentPutExtra);
                    this.activity.resultSent = true;
                }
                // finish() runs whether or not a result was set on this path.
                this.activity.finish();
                return;
        }
    }
}
