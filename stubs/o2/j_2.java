// Event-logging library stand-in: the uploader of its event store (i).
package o2;

public final class j_2 {
    public final p2.d_2 i;

    public j_2(p2.d_2 store) {
        this.i = store;
    }
}
