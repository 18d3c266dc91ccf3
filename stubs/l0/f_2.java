// Kotlin runtime stand-in: wraps a failure as a value.
package l0;

public final class f_2 {
    public static X4.d_2 e(Throwable exception) {
        return new X4.d_2(exception);
    }
}
