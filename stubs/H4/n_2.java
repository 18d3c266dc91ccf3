// Flutter engine stand-in: the handler of the calls on a method channel.
package H4;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
