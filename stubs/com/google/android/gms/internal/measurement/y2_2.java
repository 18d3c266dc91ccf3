// Utility stand-in: string joining.
package com.google.android.gms.internal.measurement;

public final class y2_2 {
    public static String m(String text, int number) {
        return text + number;
    }

    public static String p(StringBuilder builder, String text, String tail) {
        return builder.append(text).append(tail).toString();
    }
}
