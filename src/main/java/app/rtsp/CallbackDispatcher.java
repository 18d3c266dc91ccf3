/*
 * Lets one class serve as many single-method callbacks: each instance pairs a `kind` code with a
 * `target` object, and each interface method casts `target` to the type it needs. Methods with a
 * switch choose their branch by `kind`, while the others ignore it and assume one target type. The
 * branches launch pending intents, build track lists, map time to an index, run SQLite
 * transactions on event and log tables, POST gzip JSON requests, unwrap task results into tokens,
 * forward task results to replies and start the player activity from a "play" call. A caller that
 * pairs a `kind` with the wrong `target` type gets a ClassCastException when the callback runs.
 */
package app.rtsp;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.channelmingalar.MainActivity;
import com.channelmingalar.TvExoPlayerActivity;
import com.google.common.collect.ImmutableList;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k0.T_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher
implements
H4.c_2,
K0.m_2,
f3.d_2,
f3.f_2,
f3.e,
P0.g_2,
H4.n_2,
z1.B,
w0.p_2,
f3.a_2,
n0.f_2,
q2.b_2 {
    /**
     * Selects the branch in the switching methods; codes not matched by any case fall through to
     * each method's default branch.
     */
    public final int kind;

    /**
     * Carries no type of its own; every method casts it, so the cast, not this declaration, fixes
     * what `target` must be for a given kind.
     */
    public final Object target;

    public CallbackDispatcher(int id, Object obj) {
        this.kind = id;
        this.target = obj;
    }

    /**
     * Returns `target` whatever the item, so every item maps to the same object.
     */
    @Override
    public w0.o_2 d(k0.y_2 item) {
        return (w0.f_2) this.target;
    }

    @Override
    public void a(Object obj) {
        switch (kind) {
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((P.c_2) target, obj);
                return;
            case 7:
                ((P.e) target).b(obj);
                return;
            case 8:
                ((P.e) target).b(obj);
                return;
            case 9:
                ((P.e) target).b(obj);
                return;
            case 10:
                ((P.e) target).b(obj);
                return;
            // Default branch: treats the argument as a PendingIntent and launches it through
            // `launcher.y` with request code 5978 and no fill-in intent or flags; a failure is
            // only logged, so the caller learns nothing of it.
            default:
                PendingIntent pendingIntent = (PendingIntent) obj;
                d2.a_2 launcher = (d2.a_2) this.target;
                try {
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    launcher.y.startIntentSenderForResult(intentSender, 5978, null, 0, 0, 0, null);
                } catch (Exception e) {
                    Log.i("Error launching", "error occurred in launching Activity result " + e);
                }
                return;
        }
    }

    /**
     * Builds one entry for each track index 0 to `group.a_3`-1, pairing each with `support[i]`;
     * `support` must hold at least that many entries or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ImmutableList b(int groupIndex, T_2 group, int[] support) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.a_3; i++) {
            builder.add(new K0.h_2(groupIndex, group, i, (K0.k_2) this.target, support[i]));
        }
        return builder.build();
    }

    @Override
    public long e(long timeUs) {
        P0.u_2 info = (P0.u_2) this.target;
        // Scales microseconds by the rate `e`, then clamps to [0, j-1]; for example e=44100 and
        // timeUs=500000 give 22050, and with j=1000 the result is clamped to 999.
        return n0.H_2.k((timeUs * info.e) / 1000000, 0L, info.j - 1);
    }

    @Override
    public Object f() {
        switch (kind) {
            // Reads every dropped-event row through an H0.I_2 callback that fills `map` and
            // `builder`, inside a transaction, and returns whatever `p2.h_2.h` builds from the
            // cursor.
            case 27:
                p2.h_2 metricsStore = (p2.h_2) this.target;
                Z3.x_2 builder = new Z3.x_2();
                builder.x = null;
                ArrayList logSourceMetrics = new ArrayList();
                builder.y = logSourceMetrics;
                builder.z = null;
                builder.w = "";
                HashMap map = new HashMap();
                SQLiteDatabase metricsDb = metricsStore.a();
                metricsDb.beginTransaction();
                try {
                    l2.a_2 metrics = (l2.a_2) p2.h_2.h(metricsDb.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new H0.I_2(metricsStore, map, builder, 6));
                    metricsDb.setTransactionSuccessful();
                    return metrics;
                } finally {
                    metricsDb.endTransaction();
                }
            case 28:
                p2.h_2 eventStore = (p2.h_2) this.target;
                // Events older than `now - z.d` are expired; for example F()=1000000 and d=600000
                // give a cutoff of 400000.
                long cutoff = eventStore.x.F() - eventStore.z.d;
                SQLiteDatabase eventsDb = eventStore.a();
                eventsDb.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts expired rows per transport and records them as MESSAGE_TOO_OLD drops
                    // before deleting them; both run in one transaction, so the counts match the
                    // deleted rows.
                    Cursor cursor = eventsDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.e(count, l2.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed before the delete runs on the same database.
                        cursor.close();
                    }
                    deleted = eventsDb.delete("events", "timestamp_ms < ?", args);
                    eventsDb.setTransactionSuccessful();
                } finally {
                    eventsDb.endTransaction();
                }
                // Returns the number of deleted rows, boxed as the Object result.
                return deleted;
            // Default branch: clears all dropped-event counts and stamps the current time as the
            // last metrics upload in one transaction, then returns null.
            default:
                o2.j_2 uploader = (o2.j_2) this.target;
                p2.h_2 clientStore = (p2.h_2) uploader.i;
                SQLiteDatabase clientDb = clientStore.a();
                clientDb.beginTransaction();
                try {
                    clientDb.compileStatement("DELETE FROM log_event_dropped").execute();
                    clientDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + clientStore.x.F()).execute();
                    clientDb.setTransactionSuccessful();
                    return null;
                } finally {
                    clientDb.endTransaction();
                }
        }
    }

    /**
     * Sends one POST and returns a z_2 holding the status code, a redirect URL or null, and the
     * next-request delay. Connect and unknown-host failures become 500 and other body-writing
     * failures become 400. Any other throwable escapes unchecked through `rethrow`.
     */
    public z_2 g(Object obj) throws IOException {
        try {
            g2.b_2 request = (g2.b_2) obj;
            g2.c_2 backend = (g2.c_2) this.target;
            URL url = request.a;
            String tag = a.a_2.O("CctTransportBackend");
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend's `g`.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.g);
            connection.setDoOutput(true);
            // Redirects are not followed here, so 301, 302 and 307 reach the check below and are
            // returned with their Location.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.c;
            // The API key header is sent only when the request carries one.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // The request body is written as gzip-compressed JSON
            try (OutputStream outputStream = connection.getOutputStream();
                    OutputStream stream = new GZIPOutputStream(outputStream)) {
                A0.o_2 encoderHolder = backend.a_3;
                h2.i_2 body = request.b;
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                N3.d_2 config = (N3.d_2) encoderHolder.x;
                // The writer wraps the gzip stream, so the flush below pushes the encoded JSON
                // into the compressor before the try block closes both streams.
                N3.e encoder = new N3.e(writer, config.a, config.b, config.c, config.d);
                encoder.f(body);
                encoder.h();
                encoder.b.flush();
            } catch (ConnectException | UnknownHostException e) {
                a.a_2.F("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new z_2(500, null, 0L);
            } catch (L3.b_2 | IOException e) {
                a.a_2.F("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new z_2(400, null, 0L);
            }
            // The response code is read only after the body has been written and the streams
            // closed.
            int responseCode = connection.getResponseCode();
            String statusTag = a.a_2.O("CctTransportBackend");
            if (Log.isLoggable(statusTag, Log.INFO)) {
                Log.i(statusTag, String.format("Status Code: %d", responseCode));
            }
            a.a_2.B("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
            a.a_2.B("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                // Any status other than 200 and the three redirects is returned at once with no
                // body read and a zero delay.
                if (responseCode != 200) {
                    return new z_2(responseCode, null, 0L);
                }
                // The response is decompressed only when the server reports gzip encoding;
                // otherwise the raw stream is read.
                try (InputStream inputStream = connection.getInputStream();
                        InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                ? new GZIPInputStream(inputStream)
                                : inputStream) {
                    // The JSON response is parsed and its `a` field becomes the delay before the
                    // next request.
                    long nextRequestMillis = h2.m_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                    return new z_2(responseCode, null, nextRequestMillis);
                }
            }
            String location = connection.getHeaderField("Location");
            // A redirect returns the Location header as a URL; if the header is absent, the URL
            // constructor throws and the throwable propagates.
            return new z_2(responseCode, new URL(location), 0L);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void accept(Object obj) {
        // Every kind casts the argument to m1.a_2 before branching.
        m1.a_2 item = (m1.a_2) obj;
        switch (kind) {
            case 24:
                m1.h_2 owner = (m1.h_2) this.target;
                // Kind 24 records a grouped entry built from the item's fields and adds it to the
                // owner's list.
                m1.g_2 grouped = new m1.g_2(item.b, f4.e.E(item.a, item.c));
                owner.c.add(grouped);
                long limit = owner.j;
                // The entry is also handed to `owner.g` when no limit is set (the sentinel value)
                // or the item's `d` is at or past the limit.
                if (limit == -9223372036854775807L || item.d >= limit) {
                    owner.g(grouped);
                }
                return;
            default:
                ((ImmutableList.Builder) this.target).add(item);
                return;
        }
    }

    @Override
    public Object c(f3.i_2 task) throws IOException {
        try {
            f3.p_2 taskImpl = (f3.p_2) task;
            Object result;
            synchronized (taskImpl.a) {
                D2.y_2.i("Task is not yet complete", taskImpl.c);
                if (taskImpl.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(taskImpl.f)) {
                    throw IOException.class.cast(taskImpl.f);
                }
                Exception failure = taskImpl.f;
                if (failure != null) {
                    throw new f3.g_2(failure);
                }
                result = taskImpl.e;
            }
            Bundle bundle = (Bundle) result;
            // A null result is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Lookup order: "registration_id", then "unregistered", then "error". "RST" maps to
            // INSTANCE_ID_RESET, another error string becomes the exception message, and a bundle
            // with none of these is logged and treated as unavailable.
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void r(f3.i_2 task) {
        switch (kind) {
            // Kind 4: on success, null is put in front of the reply's values and the list is
            // passed to `reply.c.v`; on failure, the task's exception goes to `reply.b`.
            case 4: {
                boolean successful = task.f();
                N4.h_2 reply = (N4.h_2) target;
                if (successful) {
                    switch (reply.a_3) {
                        case 0: {
                            ArrayList values = reply.b;
                            values.add(0, null);
                            reply.c.v(values);
                            break;
                        }
                        case 1: {
                            ArrayList values = reply.b;
                            values.add(0, null);
                            reply.c.v(values);
                            break;
                        }
                        default: {
                            ArrayList values = reply.b;
                            values.add(0, null);
                            reply.c.v(values);
                            break;
                        }
                    }
                } else {
                    reply.b(task.c());
                }
                return;
            }
            // Kind 5: as kind 4, but the task's result is put in front, cast by `reply.a_3` (3 to
            // N4.f_2, 4 to List, else N4.e); a result of the wrong type throws ClassCastException.
            case 5: {
                boolean successful = task.f();
                N4.h_2 reply = (N4.h_2) target;
                if (successful) {
                    Object value = task.d();
                    switch (reply.a_3) {
                        case 3: {
                            N4.f_2 single = (N4.f_2) value;
                            ArrayList values = reply.b;
                            values.add(0, single);
                            reply.c.v(values);
                            break;
                        }
                        case 4: {
                            List list = (List) value;
                            ArrayList values = reply.b;
                            values.add(0, list);
                            reply.c.v(values);
                            break;
                        }
                        default: {
                            N4.e entry = (N4.e) value;
                            ArrayList values = reply.b;
                            values.add(0, entry);
                            reply.c.v(values);
                            break;
                        }
                    }
                } else {
                    reply.b(task.c());
                }
                return;
            }
            case 19:
                Z3.G_2.b((Intent) target);
                return;
            case 20:
                ((Z3.I_2) target).b.d(null);
                return;
            // Default branch: cancels the scheduled future without interrupting it if it is
            // running.
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }

    @Override
    public void v(Object obj) {
        // Defaults to unhandled when the message is null or its "handled" key is missing or not a
        // boolean.
        boolean handled = false;
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((E.g_2) ((o2.k_2) this.target).x).e(handled);
    }

    @Override
    public void onMethodCall(H4.m_2 call, H4.o_2 result) {
        // Any method other than "play" is answered with `c()` and nothing else happens.
        if (!Intrinsics.areEqual(call.a, "play")) {
            ((G4.g_2) result).c();
            return;
        }
        MainActivity mainActivity = (MainActivity) this.target;
        // Only one player at a time: pendingResult holds the result until it is answered, so a second
        // play is rejected with player_busy.
        if (mainActivity.pendingResult != null) {
            ((G4.g_2) result).a("player_busy", "Player is already running.", null);
            return;
        }
        Object obj = call.b;
        Map map = obj instanceof Map ? (Map) obj : null;
        // Non-map arguments are read as an empty map.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        // A missing or non-string streamUrl becomes "", and the player is still launched with it.
        Object obj2 = map.get("streamUrl");
        String str = obj2 instanceof String ? (String) obj2 : null;
        if (str == null) {
            str = "";
        }
        Object parsed;
        try {
            // Parse errors are caught and only make the logged scheme and host null; the launch
            // does not depend on them.
            parsed = Uri.parse(str);
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
        Log.i("TvExoBridge", "play scheme=" + (uri != null ? uri.getScheme() : null) + " host=" + (uri != null ? uri.getHost() : null));
        Intent intent = new Intent(mainActivity, TvExoPlayerActivity.class);
        intent.putExtra("stream_url", str);
        Object obj3 = map.get("title");
        // Each string extra becomes null when absent or of another type, so the player activity
        // receives null rather than a wrong type.
        intent.putExtra("title", obj3 instanceof String ? (String) obj3 : null);
        Object obj4 = map.get("movieId");
        intent.putExtra("movie_id", obj4 instanceof String ? (String) obj4 : null);
        Object obj5 = map.get("episodeId");
        intent.putExtra("episode_id", obj5 instanceof String ? (String) obj5 : null);
        Object obj6 = map.get("posterUrl");
        intent.putExtra("poster_url", obj6 instanceof String ? (String) obj6 : null);
        Object obj7 = map.get("referer");
        intent.putExtra("referer", obj7 instanceof String ? (String) obj7 : null);
        Object obj8 = map.get("userAgent");
        intent.putExtra("user_agent", obj8 instanceof String ? (String) obj8 : null);
        Object obj9 = map.get("drmId");
        intent.putExtra("drm_id", obj9 instanceof String ? (String) obj9 : null);
        Object obj10 = map.get("drmKey");
        intent.putExtra("drm_key", obj10 instanceof String ? (String) obj10 : null);
        Object obj11 = map.get("drmKeysList");
        intent.putExtra("drm_keys_list", obj11 instanceof String ? (String) obj11 : null);
        Object obj12 = map.get("limitLiveTvResolution");
        Boolean bool = obj12 instanceof Boolean ? (Boolean) obj12 : null;
        // Absent or non-boolean flags default to false.
        intent.putExtra("limit_live_tv_resolution", bool != null ? bool.booleanValue() : false);
        Object obj13 = map.get("enableNextEpisodePrompt");
        Boolean bool2 = obj13 instanceof Boolean ? (Boolean) obj13 : null;
        intent.putExtra("enable_next_episode_prompt", bool2 != null ? bool2.booleanValue() : false);
        Object obj14 = map.get("nextEpisodeTitle");
        intent.putExtra("next_episode_title", obj14 instanceof String ? (String) obj14 : null);
        Object obj15 = map.get("resumePositionMs");
        Number number = obj15 instanceof Number ? (Number) obj15 : null;
        // Any numeric type is accepted and truncated by longValue, so 1500.7 becomes 1500; an
        // absent value becomes 0.
        intent.putExtra("resume_position_ms", number != null ? number.longValue() : 0L);
        // The result is stored before the activity starts, so a later play call sees it and is
        // rejected as busy.
        mainActivity.pendingResult = (G4.g_2) result;
        mainActivity.startActivityForResult(intent, 1001);
    }

    @Override
    public void y(Exception exc) {
        M4.d_2 sink = (M4.d_2) this.target;
        // The exception's message is wrapped as an AUTHORIZE_FAILURE error and passed to the sink.
        K2.a_2.m(sink, new Q4.a_2(Q4.b_2.AUTHORIZE_FAILURE, exc.getMessage(), null));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type variable performs no check, so checked exceptions escape
        // undeclared; the declared return type lets callers write `throw rethrow(th)`.
        throw (T) thrown;
    }
}
