// Player engine stand-in: cues (a) with their start (b), duration (c) and end (d), in us.
package m1;

import java.util.List;

public final class a_2 {
    public final List a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(List cues, long startTimeUs, long durationUs, long endTimeUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
        this.d = endTimeUs;
    }
}
