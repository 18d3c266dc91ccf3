// Player engine stand-in: a DRM session manager holding the clear keys: key id (a), key (b), key list (c).
package w0;

public final class f_2 implements o_2 {
    public final String a;
    public final String b;
    public final String c;

    public f_2(String keyId, String key, String keysList) {
        this.a = keyId;
        this.b = key;
        this.c = keysList;
    }
}
