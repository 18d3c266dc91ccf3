// Player engine stand-in: maps a time in us to a sample.
package P0;

public interface g_2 {
    long e(long timeUs);
}
