// Kotlin runtime stand-in: the empty map.
package Y4;

import java.util.Collections;
import java.util.Map;

public final class m_2 {
    public static final Map w = Collections.emptyMap();
}
