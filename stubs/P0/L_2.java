// Player engine replacement: a bit reader over the first bytes of an array.
package P0;

public final class L_2 {
    final byte[] data;
    final int limit;
    int bitPosition;

    public L_2(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    public void o(int bits) {
        bitPosition += bits;
    }

    public int g(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++, bitPosition++) {
            if (bitPosition >= limit * 8) {
                throw new IllegalStateException("read past the limit");
            }
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }

    public int d() {
        return bitPosition >> 3;
    }

    public void p(int bytes) {
        bitPosition += bytes * 8;
    }

    public void j(int bytes, byte[] destination) {
        for (int i = 0; i < bytes; i++) {
            destination[i] = (byte) g(8);
        }
    }

    public void m(int position) {
        bitPosition = position;
    }
}
