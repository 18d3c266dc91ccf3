// Player engine stand-in: plays nothing; reads the stream through java.net.URL on a worker thread (t) and tells its listeners on the main thread.
package r0;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import k0.G_2;
import k0.K_2;

public final class B {
    final Handler main = new Handler(Looper.getMainLooper());
    final List<K_2> listeners = new ArrayList<>();
    final String referer;
    final String userAgent;
    k0.y_2 item;
    long startPositionMs;
    long readyAt = -1;
    volatile boolean released;
    // The DRM provider (w), the session manager it gave (m), the track selection parameters (k).
    public w0.p_2 w;
    public w0.o_2 m;
    public K0.k_2 k;
    public Thread t;

    public B(String referer, String userAgent) {
        this.referer = referer;
        this.userAgent = userAgent;
    }

    public void a(K_2 listener) {
        listeners.add(listener);
    }

    public void b(k0.y_2 mediaItem) {
        item = mediaItem;
    }

    // Seeks, telling a position discontinuity (reason 1).
    public void c(long positionMs) {
        k0.L_2 old = new k0.L_2(F());
        startPositionMs = positionMs;
        readyAt = readyAt < 0 ? -1 : SystemClock.elapsedRealtime();
        for (K_2 listener : listeners) {
            listener.k(1, old, new k0.L_2(positionMs));
        }
    }

    // Prepares and plays.
    public void d() {
        if (w != null) {
            m = w.d(item);
        }
        state(2);
        t = new Thread(this::load, "player");
        t.start();
    }

    public void e() {
        released = true;
    }

    public long F() {
        return readyAt < 0 ? startPositionMs : startPositionMs + SystemClock.elapsedRealtime() - readyAt;
    }

    void load() {
        try {
            URLConnection connection = new URL(item.a).openConnection();
            if (referer != null) {
                connection.setRequestProperty("Referer", referer);
            }
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status / 100 != 2) {
                    post(() -> error(new G_2("Source error", new p0.u_2(status), 2004)));
                    return;
                }
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                boolean first = true;
                for (int n; !released && (n = in.read(buffer)) != -1; ) {
                    if (first && n > 0) {
                        first = false;
                        post(() -> {
                            readyAt = SystemClock.elapsedRealtime();
                            state(3);
                            for (K_2 listener : listeners) {
                                listener.y();
                            }
                        });
                    }
                }
            }
            post(() -> {
                startPositionMs = F();
                readyAt = -1;
                state(4);
            });
        } catch (IOException e) {
            post(() -> error(new G_2("Source error", e, 2001)));
        }
    }

    void post(Runnable event) {
        main.post(() -> {
            if (!released) {
                event.run();
            }
        });
    }

    void state(int state) {
        for (K_2 listener : listeners) {
            listener.b(state);
        }
    }

    void error(G_2 error) {
        for (K_2 listener : listeners) {
            listener.e(error);
        }
    }
}
