// Player engine stand-in: metadata, its entries (a).
package k0;

import java.util.List;

public final class D_2 {
    public final C_2[] a;

    public D_2(List entries) {
        this((C_2[]) entries.toArray(new C_2[0]));
    }

    public D_2(C_2... entries) {
        this.a = entries;
    }
}
