// Event-logging library replacement: turns the log_event_dropped rows into client metrics (kind 6).
package H0;

import android.database.Cursor;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

public final class I_2 implements Function {
    final Map bySource;
    final Z3.x_2 builder;

    public I_2(Object store, Map bySource, Z3.x_2 builder, int kind) {
        this.bySource = bySource;
        this.builder = builder;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            Map drops = (Map) bySource.computeIfAbsent(cursor.getString(0), source -> new EnumMap<>(l2.c_2.class));
            drops.put(l2.c_2.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        for (Object entry : bySource.entrySet()) {
            builder.y.add(new l2.b_2((String) ((Map.Entry) entry).getKey(), (Map) ((Map.Entry) entry).getValue()));
        }
        return builder.a();
    }
}
