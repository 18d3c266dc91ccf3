// Task library stand-in: a task's failure, unchecked.
package f3;

public final class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
