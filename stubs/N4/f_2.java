// Flutter plugin stand-in: a reply's result type.
package N4;

public final class f_2 {
}
