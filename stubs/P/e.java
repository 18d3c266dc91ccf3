// Sign-in service stand-in: a success callback that passes the value on.
package P;

public interface e {
    void b(Object value);
}
