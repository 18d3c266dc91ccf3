// Encoder library stand-in: JSON settings: converters by class to maps (a) and to text (b), the converter for other types or null to fail (c), leave out nulls (d).
package N3;

import java.util.Map;
import java.util.function.Function;

public final class d_2 {
    public final Map a;
    public final Map b;
    public final Function c;
    public final boolean d;

    public d_2(Map objectEncoders, Map valueEncoders, Function fallback, boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
