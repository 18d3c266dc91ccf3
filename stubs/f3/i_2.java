// Task library stand-in: a task: f() successful, c() its exception, d() its result.
package f3;

public abstract class i_2 {
    public abstract boolean f();

    public abstract Exception c();

    public abstract Object d();
}
