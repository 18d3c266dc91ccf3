// Player engine stand-in: a metadata entry's format.
package k0;

public final class p_2 {
}
