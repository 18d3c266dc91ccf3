// Player engine stand-in: a consumer.
package n0;

public interface f_2 {
    void accept(Object value);
}
