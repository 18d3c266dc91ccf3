// Player engine stand-in: an RTSP message-send listener.
package Q3;

public interface e {
}
