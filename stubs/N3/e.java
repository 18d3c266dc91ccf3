// Encoder library replacement: writes a value as JSON through its JsonWriter (b).
package N3;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class e {
    public final JsonWriter b;
    final Map objectEncoders;
    final Map valueEncoders;
    final Function fallback;
    final boolean ignoreNullValues;

    public e(Writer writer, Map objectEncoders, Map valueEncoders, Function fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e f(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    // Map keys are written with String.valueOf in this stub, unlike the encoder
                    // library, which throws an encoding error for any key that is not a String.
                    b.name(String.valueOf(entry.getKey()));
                    f(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                f(item);
            }
            b.endArray();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            b.value(value.toString());
        } else if (objectEncoders.containsKey(value.getClass())) {
            f(((Function) objectEncoders.get(value.getClass())).apply(value));
        } else if (valueEncoders.containsKey(value.getClass())) {
            b.value(String.valueOf(((Function) valueEncoders.get(value.getClass())).apply(value)));
        } else if (fallback != null) {
            f(fallback.apply(value));
        } else {
            throw new L3.b_2("No encoder for " + value.getClass().getName());
        }
        return this;
    }

    public void h() throws IOException {
        b.flush();
    }
}
