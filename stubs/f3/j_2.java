// Task library stand-in: the completion source of its task (a).
package f3;

public final class j_2 {
    public final p_2 a = new p_2();

    /**
     * Listeners are never told, and a second call overwrites, whereas the task library's
     * completion source notifies listeners and throws once complete.
     */
    public void d(Object value) {
        synchronized (a.a) {
            a.e = value;
            a.c = true;
        }
    }
}
