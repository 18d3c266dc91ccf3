// Collections library stand-in: immutable lists.
package i3;

public final class I_2 {
    public static F_2 o() {
        return new F_2();
    }
}
