// Task library stand-in: a failure listener.
package f3;

public interface f_2 {
    void y(Exception exception);
}
