// Task library stand-in: a continuation.
package f3;

public interface a_2 {
    Object c(i_2 task) throws Exception;
}
