// Encoder library stand-in: a value could not be encoded.
package L3;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
