// Flutter engine stand-in: a key event under way, holding its response handler (x).
package o2;

public final class k_2 {
    public final Object x;

    public k_2(Object handler) {
        this.x = handler;
    }
}
