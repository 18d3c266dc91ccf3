/*
 * Builds byte-level input by hand to test SiTableParser modes 0 and 1, along with
 * RtspLoaderWrapper, per-track info lists, a clamped sample number and subtitle cue writing. cat,
 * desc, tp and app assemble descriptors and application entries. ait wraps those entries into one
 * whole section before parsing, so each test writes its apps as nested calls.
 */
package app.rtsp;

import static org.junit.Assert.*;

import android.net.Uri;

import app.stream.parse.AitEntry;
import app.stream.parse.SiTableParser;

import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StreamInternalsTest {

    /**
     * Strings add their bytes in the default charset, byte arrays are copied, and an Integer
     * writes one byte, its low eight bits.
     */
    private static byte[] cat(Object... parts) {
        var out = new java.io.ByteArrayOutputStream();
        for (Object p : parts) {
            if (p instanceof String t) out.writeBytes(t.getBytes());
            else if (p instanceof byte[] t) out.writeBytes(t);
            else out.write((Integer) p);
        }
        return out.toByteArray();
    }

    /**
     * The length takes one byte, so bodies must stay under 256 bytes.
     */
    private static byte[] desc(int tag, byte[] body) {
        return cat(tag, body.length, body);
    }

    // Tag 2: protocol id, label, one URL, one extension.
    private static byte[] tp(int protocol, String url) {
        // tp(3, "u/") gives tag 2, length 10, then 0, 3, 0, 2, the two URL bytes, 1, 2 and "ex".
        return desc(2, cat(0, protocol, 0, url.length(), url, 1, 2, "ex"));
    }

    private static byte[] app(int code, byte[]... descs) {
        byte[] d = cat((Object[]) descs);
        // Six zero bytes, the control code, then 0xF0 and the descriptor loop length in one byte.
        return cat(new byte[6], code, 0xF0, d.length, d);
    }

    private static k0.D_2 ait(int tableId, byte[]... apps) {
        byte[] a = cat((Object[]) apps);
        // The length byte is 16 plus the app bytes: five header bytes, 0xF0 and 3, the three-byte
        // tag-9 descriptor, 0xF0 and the loop length, and four trailing zero bytes add up to 16.
        return new SiTableParser(0).q(null, ByteBuffer.wrap(cat(tableId, 0xB0, 16 + a.length,
                0, 0, 0xC1, 0, 0, 0xF0, 3, desc(9, cat(1)), 0xF0, a.length, a, new byte[4])));
    }

    @Test
    public void aitJoinsUrlAndPathPerApp() {
        // In the second app the path comes first and an unrelated tag 1 sits between, so
        // descriptors are matched by tag rather than by position.
        k0.D_2 m = ait(0x74, app(1, tp(3, "http://a/"), desc(21, cat("x.html"))),
                app(2, desc(21, cat("y")), desc(1, cat(5, 5)), tp(3, "http://b/")));
        assertEquals(2, m.a.length);
        AitEntry a = (AitEntry) m.a[0], b = (AitEntry) m.a[1];
        assertEquals("http://a/x.html", a.url);
        assertEquals(1, a.controlCode);
        assertEquals("http://b/y", b.url);
        assertEquals(2, b.controlCode);
    }

    @Test
    public void aitSkipsIncompleteAppsAndOtherTables() {
        byte[] path = desc(21, cat("p")), url = app(1, tp(3, "u/"));
        byte[] full = app(7, tp(3, "u/"), path);
        // Table id 0x75 yields null even with a complete app.
        assertNull(ait(0x75, full));
        // Only the app with a protocol 3 URL and a path survives: url has no path, app(2) has no
        // URL and app(3) uses protocol 1.
        k0.D_2 m = ait(0x74, url, full, app(2, path), app(3, tp(1, "u/"), path));
        assertEquals(1, m.a.length);
        assertEquals("u/p", ((AitEntry) m.a[0]).url);
        assertEquals(7, ((AitEntry) m.a[0]).controlCode);
        // When no app survives, the result is null rather than an empty list.
        assertNull(ait(0x74, url, app(2, path)));
    }

    @Test
    public void eventMessageReadsOneEntry() {
        // 27 bytes: "urn:a" and "v", each with a closing zero, make 8; two longs make 16; three
        // data bytes follow.
        byte[] b = ByteBuffer.allocate(27).put(cat("urn:a", 0, "v", 0))
                .putLong(0x0102030405060708L).putLong(-2).put(cat(7, 8, 9)).array();
        k0.D_2 m = new SiTableParser(1).q(null, ByteBuffer.wrap(b));
        assertEquals(1, m.a.length);
        a1.a_2 e = (a1.a_2) m.a[0];
        assertEquals("urn:a", e.a);
        assertEquals("v", e.b);
        assertEquals(0x0102030405060708L, e.c);
        assertEquals(-2, e.d);
        // Changing the input after parsing leaves e at 7, 8, 9, so the data bytes were copied out.
        b[26] = 0;
        assertArrayEquals(cat(7, 8, 9), e.e);
        // Input that stops after the first string makes the parser throw NullPointerException.
        assertThrows(NullPointerException.class,
                () -> new SiTableParser(1).q(null, ByteBuffer.wrap(cat("urn:a", 0))));
    }

    @Test
    public void rtspWrapperStartsAndCancelsOnce() {
        t_2 period = new t_2();
        Uri uri = Uri.parse("rtsp://host/track1");
        // 57 is the number that appears at the end of the loader's name.
        RtspLoaderWrapper w = new RtspLoaderWrapper(period, new y_2(uri), 57, null);
        w.startLoading();
        assertTrue(w.loader.a.endsWith("Wrapper 57"));
        assertSame(w.rtspLoader.loadable, w.loader.b);
        assertSame(period.y, w.loader.c);
        assertFalse(w.rtspLoader.loadable.F);
        w.cancelLoad();
        // The second cancel has no further effect: the period's counter a stays at 1.
        w.cancelLoad();
        assertTrue(w.rtspLoader.loadable.F);
        assertTrue(w.loadCanceled);
        // Cancelling sets loadCanceled but not released.
        assertFalse(w.released);
        assertEquals(1, period.a);
        assertSame(uri, w.rtspLoader.getUri());
    }

    @Test
    public void trackInfosPerTrack() {
        int[] s = {4, 3, 0};
        // Each of the three tracks gets one info holding its index in c and its entry from s in e,
        // and the returned list cannot be changed.
        List<Object> infos = new CallbackDispatcher(0, new K0.k_2(720)).b(2, new k0.T_2(3), s);
        assertEquals(3, infos.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, ((K0.h_2) infos.get(i)).c);
            assertEquals(s[i], ((K0.h_2) infos.get(i)).e);
        }
        assertThrows(UnsupportedOperationException.class, () -> infos.add(null));
    }

    @Test
    public void flacSampleNumberIsClamped() {
        // 44100 times 500000 divided by 1000000 gives 22050; the result is then held between 0 and
        // the second argument minus one, so a bound of 1000 gives 999 and a negative time gives 0.
        assertEquals(22050, new CallbackDispatcher(0, new P0.u_2(44100, 1000000)).e(500000));
        CallbackDispatcher d = new CallbackDispatcher(0, new P0.u_2(44100, 1000));
        assertEquals(999, d.e(500000));
        assertEquals(0, d.e(-500000));
    }

    @Test
    public void subtitleCuesAreSampledAndWrittenFromSeekTime() {
        m1.h_2 ex = new m1.h_2();
        List<Object> cues = List.of("hi");
        byte[] enc = f4.e.E(cues, 50);
        CallbackDispatcher d = new CallbackDispatcher(24, ex);
        // One entry is recorded at 100 whose bytes equal the cues encoded with 50, and the same
        // bytes are written to ex.d.
        d.accept(new m1.a_2(cues, 100, 50, 150));
        assertEquals(100, ex.c.get(0).a);
        assertArrayEquals(enc, ex.c.get(0).b);
        assertArrayEquals(enc, ex.d.toByteArray());
        // With ex.j at 150, both later calls are recorded in ex.c, but only one of them adds bytes
        // to ex.d.
        ex.j = 150;
        d.accept(new m1.a_2(cues, 100, 50, 150));
        d.accept(new m1.a_2(cues, 100, 50, 149));
        assertEquals(3, ex.c.size());
        assertEquals(2 * enc.length, ex.d.size());
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        m1.a_2 item = new m1.a_2(cues, 0, 1, 1);
        // With an ImmutableList.Builder as target, mode 0 simply adds the item.
        new CallbackDispatcher(0, builder).accept(item);
        assertEquals(List.of(item), builder.build());
    }
}
