// Logging library stand-in: log tags and lines through android.util.Log.
package a;

import android.util.Log;

public final class a_2 {
    public static String O(String tag) {
        return tag;
    }

    public static void F(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void B(String tag, String format, Object argument) {
        Log.d(tag, String.format(format, argument));
    }
}
