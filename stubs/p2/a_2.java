// Event-logging library stand-in: the event store's settings (d: how long events are kept, in ms).
package p2;

public final class a_2 {
    public final long d;

    public a_2(long retentionMs) {
        this.d = retentionMs;
    }
}
