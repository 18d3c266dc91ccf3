/*
 * Drives MainActivity through its channel as the Flutter side would. A play call must start
 * TvExoPlayerActivity for a result, with its arguments mapped to intent extras. The player's
 * result must then come back as the channel answer. start launches the app through the package's
 * launch intent, and PlayLauncher reuses it.
 */
package com.channelmingalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    final List<Object> answers = new ArrayList<>();

    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void playOpensThePlayerAndAnswersWithItsResult() throws Exception {
        MainActivity main = start();
        // resumePositionMs 1500.7 arrives as 1500, so the fraction is cut off, not rounded.
        main.channel.c("play", Map.of("streamUrl", "file:///missing.mp4", "title", "Film", "movieId", "7", "resumePositionMs", 1500.7), answers::add);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);
        assertEquals(TvExoPlayerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("Film", started.intent.getStringExtra("title"));
        assertEquals("7", started.intent.getStringExtra("movie_id"));
        assertEquals(1500L, started.intent.getLongExtra("resume_position_ms", 0));

        ActivityController<TvExoPlayerActivity> player = Robolectric.buildActivity(TvExoPlayerActivity.class, started.intent).setup();
        // Joining player.t and idling the main looper let the missing file's error be delivered
        // and the screen finish before its result is read.
        player.get().player.t.join();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity finished = shadowOf(player.get());
        // The result goes back to MainActivity under the request code that started the screen.
        shadowOf(main).receiveResult(started.intent, finished.getResultCode(), finished.getResultIntent());

        Map<String, Object> result = new HashMap<>();
        // A missing file gives the file exception's message, played false and no HTTP code.
        result.put("error", "/missing.mp4 (No such file or directory)");
        result.put("played", false);
        result.put("http_code", null);
        // There is a single answer, and it is a list wrapping the result map.
        assertEquals(List.of(List.of(result)), answers);
        assertNull(main.pendingResult);
    }

    @Test
    public void secondPlayIsBusyAndOtherMethodsAreNotImplemented() {
        MainActivity main = start();
        main.channel.c("play", new HashMap<>(), answers::add);
        // A play with no arguments still opens the player, with an empty stream_url extra.
        assertEquals("", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("stream_url"));
        main.channel.c("play", null, answers::add);
        main.channel.c("pause", null, answers::add);
        // A second play while the first still waits answers player_busy; an unknown method such as
        // pause adds null to the answers.
        assertEquals(Arrays.asList(Arrays.asList("player_busy", "Player is already running.", null), null), answers);
    }
}
