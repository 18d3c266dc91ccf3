// Kotlin runtime stand-in: the object that ErrorCauseMapper's other kinds read; none of them is created.
package f;

public final class d_2 {
    public static final d_2 x = new d_2();

    public Object c() {
        return this;
    }
}
