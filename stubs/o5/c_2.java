// Kotlin runtime stand-in: a sequence filtered by kind (0: the elements of type p0.u_2).
package o5;

public final class c_2 {
    public final e b;

    public c_2(int kind, e source) {
        this.b = source;
    }

    boolean keeps(Object item) {
        return item instanceof p0.u_2;
    }
}
