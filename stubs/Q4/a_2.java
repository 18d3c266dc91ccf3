// Sign-in plugin stand-in: an error with its code (a) and details (b).
package Q4;

public final class a_2 extends Exception {
    public final b_2 a;
    public final Object b;

    public a_2(b_2 code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = details;
    }
}
