// Flutter plugin stand-in: the result sink of a plugin call, answering through its reply (a).
package M4;

public final class d_2 {
    public final G4.g_2 a;

    public d_2(G4.g_2 reply) {
        this.a = reply;
    }
}
