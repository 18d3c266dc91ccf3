// Player engine stand-in: a playback error with its error code (w).
package k0;

public final class G_2 extends Exception {
    public final int w;

    public G_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.w = errorCode;
    }
}
