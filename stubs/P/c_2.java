// Sign-in service stand-in: a credential callback.
package P;

public interface c_2 {
    void a(Object result);
}
