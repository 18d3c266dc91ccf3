// Player engine stand-in: the HTTP data source's error for a status outside 2xx (y).
package p0;

import java.io.IOException;

public final class u_2 extends IOException {
    public final int y;

    public u_2(int status) {
        super("Response code: " + status);
        this.y = status;
    }
}
