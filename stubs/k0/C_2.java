// Player engine stand-in: a metadata entry.
package k0;

public interface C_2 {
    p_2 c();

    byte[] a();

    void b(A_2 builder);
}
