// Player engine stand-in: a subtitle extractor: its samples (c), seek time (j) and output (d).
package m1;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<g_2> c = new ArrayList<>();
    public long j = -9223372036854775807L;
    public final ByteArrayOutputStream d = new ByteArrayOutputStream();

    public void g(g_2 sample) {
        d.writeBytes(sample.b);
    }
}
