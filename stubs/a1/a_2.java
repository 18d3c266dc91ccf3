// Player engine stand-in: an event message.
package a1;

public final class a_2 implements k0.C_2 {
    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final byte[] e;

    public a_2(String scheme, String value, long durationMs, long id, byte[] data) {
        this.a = scheme;
        this.b = value;
        this.c = durationMs;
        this.d = id;
        this.e = data;
    }

    /**
     * c always gives null and a always the data here, whereas the player library's event message
     * gives an ID3 format for ID3 schemes and null data otherwise.
     */
    @Override
    public k0.p_2 c() {
        return null;
    }

    @Override
    public byte[] a() {
        return e;
    }

    @Override
    public void b(k0.A_2 builder) {
    }
}
