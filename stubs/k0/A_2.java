// Player engine stand-in: a metadata builder.
package k0;

public final class A_2 {
}
