// Task library stand-in: the task, under lock a: complete (c), canceled (d), result (e), failure (f).
package f3;

public final class p_2 extends i_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    @Override
    public boolean f() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    @Override
    public Exception c() {
        synchronized (a) {
            return f;
        }
    }

    @Override
    public Object d() {
        synchronized (a) {
            return e;
        }
    }
}
