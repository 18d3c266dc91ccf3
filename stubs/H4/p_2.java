// Flutter engine stand-in: a method channel; the handler set on it answers the calls sent through it.
package H4;

public final class p_2 {
    public n_2 a;

    public void b(n_2 handler) {
        this.a = handler;
    }

    public void c(String method, Object arguments, c_2 reply) {
        a.onMethodCall(new m_2(method, arguments), new G4.g_2(reply));
    }
}
