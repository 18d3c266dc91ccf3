// Kotlin runtime stand-in: text helpers.
package p5;

public final class i_2 {
    public static boolean F(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
