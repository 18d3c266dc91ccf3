/*
 * Runs TvExoPlayerActivity under Robolectric against local streams. The stream is either a temp
 * file of zeros or an HttpServer that holds each request on a latch and records its Referer and
 * User-Agent. Tests wait for the player's thread t, then drain the main looper step by step to
 * watch overlays, saved positions and result extras. They also check the button, focus and DRM
 * wiring. errorMessageAndCodeRules skips the screen's lifecycle and feeds errors straight to
 * PlayerEventListener, with finishWithError overridden to record them.
 */
package com.channelmingalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.tv.listeners.PlayerEventListener;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import k0.G_2;
import k0.L_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    static TvExoPlayerActivity play(Intent intent) {
        return Robolectric.buildActivity(TvExoPlayerActivity.class, intent).setup().get();
    }

    static Intent stream(String url) {
        // movie_id 7 and a resume position of 1200 ms let tests read back flutter.movie_pos_7.
        return new Intent().putExtra("stream_url", url).putExtra("movie_id", "7").putExtra("resume_position_ms", 1200L);
    }

    static String file() throws IOException {
        File file = File.createTempFile("stream", ".ts");
        file.deleteOnExit();
        // 20000 zero bytes; deleteOnExit removes the file when the JVM ends.
        Files.write(file.toPath(), new byte[20000]);
        return file.toURI().toString();
    }

    static void loaded(TvExoPlayerActivity activity) throws InterruptedException {
        activity.player.t.join();
    }

    // Serves a stream, or only a status, once the gate opens; keeps each request's Referer and User-Agent.
    static HttpServer serve(int status, CountDownLatch gate, List<String> headers) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            headers.add(exchange.getRequestHeaders().getFirst("Referer") + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            try {
                // The handler blocks until the test counts the latch down, so the loading state
                // can be checked first; a latch of zero passes at once.
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // A 200 sends 20000 zero bytes with that length; any other status sends -1, meaning no
            // body.
            exchange.sendResponseHeaders(status, status == 200 ? 20000 : -1);
            exchange.getResponseBody().write(new byte[status == 200 ? 20000 : 0]);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8";
    }

    @Test
    public void playerStatesTrackTheMovieAndOfferTheNextEpisode() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        HttpServer server = serve(200, gate, new ArrayList<>());
        TvExoPlayerActivity activity = play(stream(url(server)).putExtra("enable_next_episode_prompt", true).putExtra("next_episode_title", "Part 2"));
        SharedPreferences preferences = activity.getSharedPreferences("FlutterSharedPreferences", 0);
        // The overlay is visible while the server still holds the request.
        assertEquals(View.VISIBLE, activity.loadingOverlay.getVisibility());
        gate.countDown();
        loaded(activity);
        server.stop(0);
        // After one main-looper task, the resume position 1200 has been saved and the overlay
        // hidden.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1200L, preferences.getLong("flutter.movie_pos_7", 0));
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        // Running the remaining tasks removes the saved key and shows the next-episode prompt
        // titled Part 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preferences.contains("flutter.movie_pos_7"));
        assertEquals(View.VISIBLE, activity.nextEpisodeOverlay.getVisibility());
        assertEquals("Part 2", ((TextView) activity.findViewById(R.id.next_episode_title)).getText().toString());

        PlayerEventListener listener = new PlayerEventListener(activity, activity.player);
        // A fresh listener reporting a move from 0 to 5000 saves 5000 under the movie key.
        listener.k(1, new L_2(0), new L_2(5000));
        assertEquals(5000L, preferences.getLong("flutter.movie_pos_7", 0));
        // State 2 shows the overlay and spinner but hides the poster.
        listener.b(2);
        assertEquals(View.VISIBLE, activity.loadingOverlay.getVisibility());
        assertEquals(View.VISIBLE, activity.loadingSpinner.getVisibility());
        assertEquals(View.GONE, activity.loadingPoster.getVisibility());
    }

    @Test
    public void httpErrorFinishesWithMessageAndStatus() throws Exception {
        List<String> headers = new ArrayList<>();
        HttpServer server = serve(404, new CountDownLatch(0), headers);
        // The referer and user agent extras become request headers, as the recorded list shows.
        TvExoPlayerActivity activity = play(stream(url(server)).putExtra("referer", "http://app/").putExtra("user_agent", "TV"));
        loaded(activity);
        server.stop(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // A 404 ends the screen with the message Response code: 404, played false and the status
        // as an Integer in http_code.
        assertEquals("Response code: 404", result.getStringExtra("error"));
        assertFalse(result.getBooleanExtra("played", true));
        assertEquals(404, result.getSerializableExtra("http_code"));
        assertEquals(List.of("http://app/ TV"), headers);
    }

    @Test
    public void errorMessageAndCodeRules() {
        List<Object> results = new ArrayList<>();
        // The override records its arguments instead of setting a result or finishing, so the
        // screen never needs to be started.
        TvExoPlayerActivity activity = new TvExoPlayerActivity() {
            @Override
            public void finishWithError(String message, boolean played, Integer httpCode) {
                results.add(Arrays.asList(message, played, httpCode));
            }
        };
        PlayerEventListener listener = new PlayerEventListener(activity, null);
        // Code 2001 with no message gives the code's name, while a message given with the error is
        // used as it is.
        listener.e(new G_2(null, null, 2001));
        listener.e(new G_2("own", null, 1000001));
        // played follows watchTrackingEnabled: it is false for the first two errors and true after
        // this line.
        activity.watchTrackingEnabled = true;
        // Status 503 is found on the cause of the wrapping IOException, whose own message is the
        // one reported.
        listener.e(new G_2(null, new IOException("wrapped", new p0.u_2(503)), 2004));
        // Without a message, codes 1000001 and -1 give custom error code and invalid error code.
        listener.e(new G_2(null, null, 1000001));
        listener.e(new G_2(null, null, -1));
        assertEquals(Arrays.asList(
                Arrays.asList("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", false, null),
                Arrays.asList("own", false, null),
                Arrays.asList("wrapped", true, 503),
                Arrays.asList("custom error code", true, null),
                Arrays.asList("invalid error code", true, null)), results);
    }

    @Test
    public void buttonsCloseDismissAndAskForTheNextEpisodeOnce() throws Exception {
        TvExoPlayerActivity activity = play(stream(file()));
        // The overlay is made visible directly, so dismiss has something to hide.
        activity.nextEpisodeOverlay.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.dismiss_button).performClick();
        assertEquals(View.GONE, activity.nextEpisodeOverlay.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.next_episode_button).performClick();
        // A later error after the next-episode result changes nothing: the result keeps action
        // next_episode with no error, though the screen finishes.
        activity.finishWithError("late", true, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("next_episode", shadowOf(activity).getResultIntent().getStringExtra("action"));
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("error"));

        TvExoPlayerActivity closed = play(stream(file()));
        closed.findViewById(R.id.close_button).performClick();
        assertTrue(closed.isFinishing());
        // Close leaves the result code at RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void timeBarTakesTheFocusColour() throws Exception {
        TvExoPlayerActivity activity = play(stream(file()));
        z1.e timeBar = activity.findViewById(R.id.time_bar);
        timeBar.getOnFocusChangeListener().onFocusChange(timeBar, true);
        // Gaining focus sets the bar's a to the scrubber_focus colour, and losing it sets -1.
        assertEquals(activity.getColor(R.color.scrubber_focus), timeBar.a);
        timeBar.getOnFocusChangeListener().onFocusChange(timeBar, false);
        assertEquals(-1, timeBar.a);
    }

    @Test
    public void drmKeysReachThePlayerThroughTheProvider() throws Exception {
        TvExoPlayerActivity activity = play(stream(file()).putExtra("drm_id", "kid").putExtra("drm_key", "key"));
        // The w0.f_2 built from the extras ends up in the player's m field with id, key and a null
        // key list; without DRM extras, m stays null.
        w0.f_2 manager = (w0.f_2) activity.player.m;
        assertEquals(Arrays.asList("kid", "key", null), Arrays.asList(manager.a, manager.b, manager.c));
        assertNull(play(stream(file())).player.m);
    }
}
