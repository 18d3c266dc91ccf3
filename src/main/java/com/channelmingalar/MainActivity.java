/*
 * Hosts the channel whose play call opens the player screen with request code 1001, and later
 * turns that screen's result extras into a map that answers the reply kept in pendingResult.
 */
package com.channelmingalar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.rtsp.CallbackDispatcher;

import java.util.HashMap;

/**
 * The Flutter screen's host. Its method channel serves "play", which opens TvExoPlayerActivity; the
 * reply waits in pendingResult until the player screen returns.
 */
public class MainActivity extends Activity {
    public G4.g_2 pendingResult;

    public final H4.p_2 channel = new H4.p_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel.b(new CallbackDispatcher(1, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or arriving when no reply waits, are ignored.
        if (requestCode != 1001 || pendingResult == null) {
            return;
        }
        // The answer holds the screen's extras: action, or error, played and http_code.
        HashMap<String, Object> answer = new HashMap<>();
        Bundle extras = data != null ? data.getExtras() : null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                answer.put(key, extras.get(key));
            }
        }
        // The field is cleared before answering, so a reply is answered at most once and the slot
        // is free for the next play.
        G4.g_2 reply = pendingResult;
        pendingResult = null;
        reply.b(answer);
    }
}
