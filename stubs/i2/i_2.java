// Player engine stand-in: a media period's event listener.
package i2;

public final class i_2 {
}
