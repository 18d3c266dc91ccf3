// Event-logging library stand-in: a clock (F: now in ms).
package p2;

public interface g_2 {
    long F();
}
