// Task library stand-in: state checks.
package D2;

public final class y_2 {
    public static void i(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
