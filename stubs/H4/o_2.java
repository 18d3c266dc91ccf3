// Flutter engine stand-in: the result of a method call, answered through G4.g_2.
package H4;

public interface o_2 {
}
