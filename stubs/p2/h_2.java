// Event-logging library replacement: the SQLite event store, with its clock (x) and settings (z).
package p2;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.function.Function;

public final class h_2 implements c_2, d_2 {
    final SQLiteDatabase database;
    public final g_2 x;
    public final a_2 z;

    public h_2(SQLiteDatabase database, g_2 clock, a_2 settings) {
        this.database = database;
        this.x = clock;
        this.z = settings;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        database.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER)");
        if (DatabaseUtils.queryNumEntries(database, "global_log_event_state") == 0) {
            database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.F()});
        }
    }

    public SQLiteDatabase a() {
        return database;
    }

    public static Object h(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void e(long count, l2.c_2 reason, String logSource) {
        database.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[] {logSource, reason.ordinal(), count});
    }
}
