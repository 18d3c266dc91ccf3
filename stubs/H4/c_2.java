// Flutter engine stand-in: the caller's side of a message, told the reply.
package H4;

public interface c_2 {
    void v(Object reply);
}
