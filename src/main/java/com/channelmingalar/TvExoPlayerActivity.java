/*
 * Builds the player screen from its launching intent. It fills the loading overlay and poster,
 * wires the three buttons and the time bar's focus colour, then creates a player from the referer
 * and user agent. That player gets optional DRM keys, a 720 or unbounded K0.k_2 value, the stream
 * item and the resume position before it starts. Player events come back through
 * PlayerEventListener into the public methods below. finishWithError sets a result only while none
 * is marked sent.
 */
package com.channelmingalar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rtsp.CallbackDispatcher;
import app.tv.listeners.PlayerButtonListener;
import app.tv.listeners.PlayerEventListener;
import app.tv.listeners.ScrubberFocusListener;

import kotlin.text.StringsKt;

/**
 * The native player screen: plays stream_url and returns its result to the screen that started it.
 */
public class TvExoPlayerActivity extends Activity {
    public View nextEpisodeOverlay;
    public View loadingOverlay;
    public View loadingSpinner;
    public ImageView loadingPoster;
    public boolean nextEpisodeRequested;
    public boolean resultSent;
    public boolean watchTrackingEnabled;
    public String movieId;
    public r0.B player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_player);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        movieId = intent.getStringExtra("movie_id");
        loadingOverlay = findViewById(R.id.loading_overlay);
        loadingSpinner = findViewById(R.id.loading_spinner);
        loadingPoster = findViewById(R.id.loading_poster);
        nextEpisodeOverlay = findViewById(R.id.next_episode_overlay);
        String posterUrl = intent.getStringExtra("poster_url");
        if (posterUrl != null) {
            loadingPoster.setImageURI(Uri.parse(posterUrl));
        }
        // The second argument tells each listener which button it serves: the tests show 0 closing
        // with RESULT_CANCELED, 1 hiding the next-episode overlay and 2 returning action
        // next_episode.
        findViewById(R.id.close_button).setOnClickListener(new PlayerButtonListener(this, 0));
        findViewById(R.id.dismiss_button).setOnClickListener(new PlayerButtonListener(this, 1));
        findViewById(R.id.next_episode_button).setOnClickListener(new PlayerButtonListener(this, 2));
        z1.e timeBar = findViewById(R.id.time_bar);
        timeBar.setOnFocusChangeListener(new ScrubberFocusListener(timeBar, getColor(R.color.scrubber_focus)));

        player = new r0.B(intent.getStringExtra("referer"), intent.getStringExtra("user_agent"));
        player.a(new PlayerEventListener(this, player));
        String drmId = intent.getStringExtra("drm_id");
        String drmKey = intent.getStringExtra("drm_key");
        String drmKeysList = intent.getStringExtra("drm_keys_list");
        // Keys are passed on when an id and a key come together, or when a key list is given; an
        // id without a key, or a key without an id, alone adds nothing.
        if ((drmId != null && drmKey != null) || drmKeysList != null) {
            player.w = new CallbackDispatcher(2, new w0.f_2(drmId, drmKey, drmKeysList));
        }
        player.k = new K0.k_2(intent.getBooleanExtra("limit_live_tv_resolution", false) ? 720 : Integer.MAX_VALUE);
        player.b(new k0.y_2(intent.getStringExtra("stream_url"), intent.getStringExtra("episode_id")));
        // A missing resume_position_ms defaults to 0.
        player.c(intent.getLongExtra("resume_position_ms", 0L));
        player.d();
    }

    @Override
    protected void onDestroy() {
        player.e();
        super.onDestroy();
    }

    public static void hideLoadingOverlay(TvExoPlayerActivity activity) {
        activity.loadingOverlay.setVisibility(View.GONE);
    }

    /** Keeps positionMs as the movie's resume position where the Flutter side reads it. */
    public void markEpisodeWatched(long positionMs) {
        // Nothing is written unless watch tracking is on and the movie id is present and not
        // blank; for id 7 the key is flutter.movie_pos_7.
        if (watchTrackingEnabled && movieId != null && !StringsKt.isBlank(movieId)) {
            getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).edit().putLong("flutter.movie_pos_" + movieId, positionMs).apply();
        }
    }

    public void checkNextEpisodePrompt(boolean ended) {
        // The prompt shows only when ended is true and the launch enabled it; the title may be
        // null if next_episode_title was not sent.
        if (ended && getIntent().getBooleanExtra("enable_next_episode_prompt", false)) {
            ((TextView) findViewById(R.id.next_episode_title)).setText(getIntent().getStringExtra("next_episode_title"));
            nextEpisodeOverlay.setVisibility(View.VISIBLE);
        }
    }

    public void finishWithError(String message, boolean played, Integer httpCode) {
        // Once any result is marked sent, for example by the next-episode button, the error is not
        // written, but the screen still finishes.
        if (!resultSent) {
            // http_code is a boxed Integer and may be null, which the Flutter side receives as a
            // null entry.
            setResult(RESULT_OK, new Intent().putExtra("error", message).putExtra("played", played).putExtra("http_code", httpCode));
            resultSent = true;
        }
        finish();
    }
}
