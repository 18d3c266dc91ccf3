// Kotlin runtime stand-in: a function of one argument.
package h5;

public interface l_2 {
    Object b(Object value);
}
