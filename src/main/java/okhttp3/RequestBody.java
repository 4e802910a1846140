package okhttp3;

import android.database.Cursor;

/**
 * Static members that R8 gathered here.
 */
public final class RequestBody {
    // Throws IllegalArgumentException when the cursor has no such column.
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
