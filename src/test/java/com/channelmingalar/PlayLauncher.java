/*
 * Follows the same path as PlayTest, but takes the stream URL and title from system properties and
 * prints results instead of asserting them; a property that is not set reaches the channel as
 * null.
 */
package com.channelmingalar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android's launcher does, sends "play" for -Durl and -Dtitle as the Flutter screen would,
 * runs the player screen to the stream's end or its error and prints the answer that comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayLauncher {
    @Test
    public void play() throws Exception {
        List<Object> answers = new ArrayList<>();
        MainActivity main = PlayTest.start();
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("streamUrl", System.getProperty("url"));
        arguments.put("title", System.getProperty("title"));
        main.channel.c("play", arguments, answers::add);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        TvExoPlayerActivity screen = Robolectric.buildActivity(TvExoPlayerActivity.class, started.intent).setup().get();
        // Waits for the player's t to end, then drains the main looper, so every posted event has
        // run before the screen's state is read.
        screen.player.t.join();
        shadowOf(Looper.getMainLooper()).idle();
        // A screen that is still open was not finished by an error, so close is clicked to give it
        // a result.
        if (!screen.isFinishing()) {
            System.out.println("The stream played to its end at " + screen.player.F() + " ms; closing the player screen.");
            screen.findViewById(R.id.close_button).performClick();
        }
        // Hands the player screen's code and intent back to MainActivity, which answers the
        // channel.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        System.out.println("Answer on the channel: " + answers.get(0));
    }
}
