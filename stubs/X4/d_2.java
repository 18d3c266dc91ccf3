// Kotlin runtime stand-in: a failure kept as a value.
package X4;

public final class d_2 {
    public final Throwable a;

    public d_2(Throwable exception) {
        this.a = exception;
    }
}
