/*
 * Holds the URL and control code of one parsed entry. The constructor takes url before
 * controlCode. The interface methods c, a and b return null or do nothing, so the entry carries
 * data only through its public fields and toString.
 */
package app.stream.parse;

import k0.A_2;
import k0.C_2;
import k0.p_2;

public final class AitEntry implements C_2 {

    public final int controlCode;
    public final String url;

    public AitEntry(String url, int controlCode) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public p_2 c() {
        return null;
    }

    @Override
    public byte[] a() {
        return null;
    }

    @Override
    public void b(A_2 builder) {
        // Information-only, no metadata mutation.
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }
}
