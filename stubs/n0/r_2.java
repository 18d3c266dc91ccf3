// Player engine replacement: a byte reader; a_3 its bytes, b its position, c its limit.
package n0;

import java.nio.charset.StandardCharsets;

public final class r_2 {
    public final byte[] a_3;
    public int b;
    public final int c;

    public r_2(int limit, byte[] data) {
        this.c = limit;
        this.a_3 = data;
    }

    public String x() {
        if (b >= c) {
            return null;
        }
        int end = b;
        while (end < c && a_3[end] != 0) {
            end++;
        }
        String text = new String(a_3, b, end - b, StandardCharsets.UTF_8);
        b = Math.min(end + 1, c);
        return text;
    }

    public long w() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (a_3[b++] & 255);
        }
        return value;
    }
}
