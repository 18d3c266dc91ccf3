/*
 * Tests an event store over an in-memory SQLite database and an HTTP upload run through
 * CallbackDispatcher against a local HttpServer. The store test writes rows straight into its
 * tables, then uses modes 28 and 27 and an o2.j_2 wrapper to delete old rows, report drop counts
 * and clear them. The upload tests check the request that is sent and how each kind of response
 * becomes z_2's status in a, redirect location in b and wait in c.
 */
package app.rtsp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreUploadTest {
    private static HttpServer serve(com.sun.net.httpserver.HttpHandler handler) throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    private static z_2 upload(HttpServer server, String path, List requests, String key) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // The request wraps the URL, the request list in h2.i_2 and the key, which may be null.
        return new CallbackDispatcher(0, new g2.c_2(5000)).g(new g2.b_2(url, new h2.i_2(requests), key));
    }

    @Test
    public void storeDropsOldEventsReportsAndClearsDrops() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        long[] now = {1};
        // The clock returns now[0], so the test moves time by assignment instead of waiting.
        p2.h_2 store = new p2.h_2(db, () -> now[0], new p2.a_2(600));
        now[0] = 700;
        db.execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES ('a', 1), ('a', 99), ('b', 5), ('a', 100), ('b', 200)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 0, 5)");
        // With the clock at 700 and 600 given to p2.a_2, rows stamped before 100 are deleted: 1,
        // 99 and 5 go, while 100 and 200 stay, so the count is 3.
        assertEquals(3, new CallbackDispatcher(28, store).f());
        assertEquals("100,200", DatabaseUtils.stringForQuery(db, "SELECT group_concat(timestamp_ms) FROM events", null));
        l2.a_2 metrics = (l2.a_2) new CallbackDispatcher(27, store).f();
        // Transport a already had 5 recorded drops and now loses 2 rows, giving 7; b loses its
        // single row, giving 1.
        assertEquals(List.of("a{MESSAGE_TOO_OLD=7}", "b{MESSAGE_TOO_OLD=1}"),
                metrics.b.stream().map(o -> ((l2.b_2) o).a + ((l2.b_2) o).b).sorted().toList());
        // Clearing empties the drop table and records the current clock value, 700, as the last
        // metrics upload time.
        new CallbackDispatcher(0, new o2.j_2(store)).f();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(700, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        db.close();
    }

    @Test
    public void uploadPostsGzipJsonAndReadsWait() throws Exception {
        Map<String, String> seen = new HashMap<>();
        HttpServer server = serve(x -> {
            seen.put("method", x.getRequestMethod() + " " + x.getRequestURI());
            for (String h : List.of("Content-Encoding", "Content-Type", "X-Goog-Api-Key")) {
                seen.put(h, x.getRequestHeaders().getFirst(h));
            }
            // The body is read through GZIPInputStream, so an uncompressed request would fail
            // here.
            seen.put("body", new String(new GZIPInputStream(x.getRequestBody()).readAllBytes(), UTF_8));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (OutputStream gz = new GZIPOutputStream(out)) {
                // The wait arrives as a JSON string and is read as the number 1000; the gzipped
                // response is marked by its Content-Encoding header.
                gz.write("{\"nextRequestWaitMillis\":\"1000\"}".getBytes(UTF_8));
            }
            x.getResponseHeaders().set("Content-Encoding", "gzip");
            x.sendResponseHeaders(200, out.size());
            out.writeTo(x.getResponseBody());
            x.close();
        });
        try {
            // A map event becomes a JSON object and a string becomes a JSON string, both inside
            // the logRequest array.
            z_2 result = upload(server, "/log", List.of(Map.of("n", 1), "x"), "key");
            assertEquals("200 1000", result.a + " " + result.c);
            assertEquals(Map.of("method", "POST /log", "Content-Encoding", "gzip", "Content-Type", "application/json",
                    "X-Goog-Api-Key", "key", "body", "{\"logRequest\":[{\"n\":1},\"x\"]}"), seen);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void uploadMapsOtherAnswers() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = serve(x -> {
            seen.add(x.getRequestURI() + " " + x.getRequestHeaders().containsKey("X-Goog-Api-Key"));
            x.getResponseHeaders().set("Location", "http://127.0.0.1/next");
            // Only /moved gets 302 and every other path gets 404; a length of -1 means no response
            // body.
            x.sendResponseHeaders(x.getRequestURI().getPath().equals("/moved") ? 302 : 404, -1);
            x.close();
        });
        // Stopped at once, so any request to this server cannot connect.
        HttpServer closed = serve(x -> { });
        closed.stop(0);
        try {
            z_2 moved = upload(server, "/moved", List.of(), null);
            // The redirect is not followed, since no request for /next is recorded; the Location
            // value is returned in b.
            assertEquals("302 http://127.0.0.1/next", moved.a + " " + moved.b);
            assertEquals(404, upload(server, "/gone", List.of(), null).a);
            // A null key sends no API key header.
            assertEquals(List.of("/moved false", "/gone false"), seen);
            // A failed connection maps to 500, and an event that cannot be written as JSON, here a
            // bare Object, maps to 400.
            assertEquals(500, upload(closed, "/", List.of(), null).a);
            assertEquals(400, upload(server, "/bad", List.of(new Object()), null).a);
        } finally {
            server.stop(0);
        }
    }
}
