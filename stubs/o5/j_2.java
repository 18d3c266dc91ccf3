// Kotlin runtime stand-in: supplies a sequence's first element (kind 0: the value b).
package o5;

public final class j_2 {
    public final Object b;

    public j_2(int kind, Object value) {
        this.b = value;
    }
}
