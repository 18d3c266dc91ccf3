// Sign-in plugin stand-in: error codes.
package Q4;

public enum b_2 {
    AUTHORIZE_FAILURE
}
