// Task library stand-in: a success listener.
package f3;

public interface e {
    void a(Object value);
}
