// Event-logging library stand-in: why events were dropped.
package l2;

public enum c_2 {
    MESSAGE_TOO_OLD
}
