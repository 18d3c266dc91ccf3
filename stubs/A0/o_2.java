// Event-logging library stand-in: holds a value (x).
package A0;

public final class o_2 {
    public final Object x;

    public o_2(Object value) {
        this.x = value;
    }
}
