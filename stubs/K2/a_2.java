// Player engine stand-in: the metadata decoder base; m delivers an error to a plugin's result sink.
package K2;

import java.nio.ByteBuffer;

public abstract class a_2 {
    public abstract k0.D_2 q(Y0.a_2 inputBuffer, ByteBuffer buffer);

    public static void m(M4.d_2 sink, Q4.a_2 error) {
        sink.a.a(error.a.name(), error.getMessage(), error.b);
    }
}
