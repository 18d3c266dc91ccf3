// Event-logging library stand-in: a critical section.
package q2;

public interface b_2 {
    Object f();
}
