// Task library stand-in: a completion listener.
package f3;

public interface d_2 {
    void r(i_2 task);
}
