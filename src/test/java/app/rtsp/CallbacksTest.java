/*
 * Checks CallbackDispatcher modes, picked by the first constructor argument. Mode 0 turns a task's
 * bundle into a token or an exception, and modes 4 and 5 answer a reply with a result or an error
 * list. Modes 19, 20 and 1 finish held work, and modes 6 to 11 hand a value on or launch a
 * PendingIntent; the key-event and authorization callbacks are covered too. Tasks are built with
 * their fields set directly, so every call sees a finished outcome at once.
 */
package app.rtsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * c set to true marks the task complete, as the pending case below shows by clearing it; e
     * holds the result and f the failure.
     */
    static f3.p_2 task(Object result, Exception failure) {
        f3.p_2 t = new f3.p_2();
        t.c = true;
        t.e = result;
        t.f = failure;
        return t;
    }

    static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * Mode 0 needs no target here; c(t) either returns the token or throws.
     */
    static Object token(f3.p_2 t) throws IOException {
        return new CallbackDispatcher(0, null).c(t);
    }

    /**
     * Asserts that reading the token throws IOException with exactly this message.
     */
    static void io(String message, f3.p_2 t) {
        assertEquals(message, assertThrows(IOException.class, () -> token(t)).getMessage());
    }

    @Test
    public void tokenIsRegistrationIdElseUnregistered() throws IOException {
        Bundle both = bundle("registration_id", "tok");
        both.putString("unregistered", "u");
        // registration_id wins over unregistered when both are present; unregistered alone is
        // returned as it is.
        assertEquals("tok", token(task(both, null)));
        assertEquals("u", token(task(bundle("unregistered", "u"), null)));
    }

    @Test
    public void tokenFailures() {
        // The error value RST comes back as INSTANCE_ID_RESET, while TOO_MANY passes through
        // unchanged.
        io("INSTANCE_ID_RESET", task(bundle("error", "RST"), null));
        io("TOO_MANY", task(bundle("error", "TOO_MANY"), null));
        // A bundle with none of the keys, or no bundle at all, gives SERVICE_NOT_AVAILABLE.
        io("SERVICE_NOT_AVAILABLE", task(new Bundle(), null));
        io("SERVICE_NOT_AVAILABLE", task(null, null));
        f3.p_2 canceled = task(bundle("registration_id", "tok"), null);
        // Cancellation is checked before the result, so even a usable bundle throws
        // CancellationException.
        canceled.d = true;
        assertThrows(CancellationException.class, () -> token(canceled));
        IOException failure = new IOException("io");
        // An IOException failure is rethrown as the same object; any other failure is wrapped in
        // f3.g_2 with it as the cause.
        assertSame(failure, assertThrows(IOException.class, () -> token(task(null, failure))));
        Exception other = new IllegalStateException();
        assertSame(other, assertThrows(f3.g_2.class, () -> token(task(null, other))).getCause());
        f3.p_2 pending = task(bundle("registration_id", "tok"), null);
        // Reading an incomplete task fails with IllegalStateException rather than waiting.
        pending.c = false;
        assertEquals("Task is not yet complete",
                assertThrows(IllegalStateException.class, () -> token(pending)).getMessage());
    }

    static N4.h_2 reply(int which, List<Object> got) {
        // Each answer is added to got; the list holding v supplies the trailing element of success
        // answers.
        return new N4.h_2(which, new ArrayList<>(List.of("v")), got::add);
    }

    @Test
    public void completionAnswersReplyOrFinishesWork() {
        List<Object> got = new ArrayList<>();
        new CallbackDispatcher(4, reply(0, got)).r(task("r", null));
        new CallbackDispatcher(5, reply(4, got)).r(task(List.of(1), null));
        new CallbackDispatcher(4, reply(0, got)).r(task(null, new IOException("a")));
        new CallbackDispatcher(5, reply(4, got)).r(task(null, new IOException("b")));
        // Mode 4 answers null followed by v and drops the task result r, while mode 5 puts the
        // result first; failures from either give the exception's simple class name, its message
        // and null.
        assertEquals(List.of(Arrays.asList(null, "v"), List.of(List.of(1), "v"),
                Arrays.asList("IOException", "a", null), Arrays.asList("IOException", "b", null)), got);
        Intent held = new Intent("held");
        // The intent is first placed in the shared static list, so removal by mode 19 on
        // completion can be seen.
        Z3.G_2.a.add(held);
        new CallbackDispatcher(19, held).r(task(null, null));
        assertFalse(Z3.G_2.a.contains(held));
        Z3.I_2 work = new Z3.I_2();
        new CallbackDispatcher(20, work).r(task("r", null));
        // Mode 20 completes the work's inner task with c true and a null result, even though the
        // finished task carried r.
        assertTrue(work.b.a.c);
        assertNull(work.b.a.e);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
        // Mode 1 cancels the future on completion; the hour-long delay keeps it from running
        // first.
        new CallbackDispatcher(1, future).r(task(null, null));
        executor.shutdownNow();
        assertTrue(future.isCancelled());
    }

    @Test
    public void keyEventTellsHandlerOncePerCall() throws Exception {
        E.g_2 handler = new E.g_2();
        CallbackDispatcher dispatcher = new CallbackDispatcher(0, new o2.k_2(handler));
        dispatcher.v(new JSONObject("{\"handled\":true}"));
        dispatcher.v(null);
        dispatcher.v(new JSONObject());
        // Each call reports exactly once: true only for handled true, false for a null reply or
        // for an object without handled.
        assertEquals(List.of(true, false, false), handler.a);
    }

    @Test
    public void authorizationFailureAnswersReply() {
        List<Object> got = new ArrayList<>();
        new CallbackDispatcher(0, new M4.d_2(new G4.g_2(got::add))).y(new Exception("denied"));
        // The failure reaches the reply as AUTHORIZE_FAILURE, the exception message and null.
        assertEquals(List.of(Arrays.asList("AUTHORIZE_FAILURE", "denied", null)), got);
    }

    @Test
    public void successHandsValueOnOrLaunchesPendingIntent() {
        List<Object> got = new ArrayList<>();
        new CallbackDispatcher(6, (P.c_2) got::add).a("c");
        for (int kind = 7; kind <= 10; kind++) {
            // Modes 7 to 10 all pass the value straight to the P.e consumer, in call order.
            new CallbackDispatcher(kind, (P.e) got::add).a(kind);
        }
        assertEquals(List.of("c", 7, 8, 9, 10), got);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingIntent intent = PendingIntent.getActivity(activity, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        new CallbackDispatcher(11, new d2.a_2(activity)).a(intent);
        ShadowActivity.IntentSenderRequest started = shadowOf(activity).getLastIntentSenderRequest();
        // Mode 11 starts the PendingIntent's IntentSender for a result with request code 5978.
        assertEquals(5978, started.requestCode);
        assertEquals(intent.getIntentSender(), started.intentSender);
    }
}
