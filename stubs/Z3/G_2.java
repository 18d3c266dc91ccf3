// Messaging service stand-in: the intents whose work is held (a); b finishes one.
package Z3;

import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public final class G_2 {
    public static final Set<Intent> a = new HashSet<>();

    public static void b(Intent intent) {
        a.remove(intent);
    }
}
