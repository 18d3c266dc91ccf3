// Flutter engine stand-in: a method call, its name (a) and arguments (b).
package H4;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
