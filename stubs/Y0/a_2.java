// Player engine stand-in: a decoder's input buffer.
package Y0;

public final class a_2 {
}
