// Player engine stand-in: the listener a player tells of its events.
package k0;

/**
 * Every method is abstract, so implementers must define all, whereas the player library's listener
 * methods default to doing nothing.
 */
public interface K_2 {
    void H(int value, boolean enabled);

    void p(m0.c_2 cueGroup);

    void q(int value);

    // The first frame was shown.
    void y();

    void k(int reason, L_2 oldPosition, L_2 newPosition);

    // The playback state: 2 buffering, 3 ready, 4 ended.
    void b(int state);

    void I(Z_2 cues);

    void n(int first, int second);

    void E(J_2 repeatMode);

    void a(int value);

    void j(B value);

    void L(boolean enabled);

    void h(D_2 metadata);

    void c(d0_2 videoSize);

    void B(boolean enabled);

    // A playback error.
    void e(G_2 error);

    void d(int value);

    void u(G_2 error);

    void G(int value, boolean enabled);

    void J(com.google.common.collect.ImmutableList items);

    void K(int value);

    void D(I_2 value);

    void g(X_2 value);

    void l(y_2 item, int reason);

    void w(boolean enabled);

    void s(H_2 value);

    void i(boolean enabled);
}
