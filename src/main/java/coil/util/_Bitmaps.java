package coil.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Static members that R8 gathered here.
 */
public final class _Bitmaps {
    // The caller closes the cursor.
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return db.query(query);
    }


    // The changed flags for a restarted call. The stand-in runtime never skips, so nothing reads
    // them and they pass as they are.
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
