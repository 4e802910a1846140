/*
 * Thin static helpers. One passes a Room query through, one returns changed flags unchanged, and
 * three lazy-layout and text-field composables are reduced: two have empty bodies and the pinnable
 * item just runs its content.
 */
package coil.util;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Static members that R8 gathered here.
 */
public final class _Bitmaps {
    // The caller closes the cursor.
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        // The cursor comes back open and positioned wherever db.query leaves it.
        return db.query(query);
    }


    // The changed flags for a restarted call. The stand-in runtime never skips, so nothing reads
    // them and they pass as they are.
    public static int updateChangedFlags(int flags) {
        // The argument is returned as is; for example, 6 comes back as 6.
        return flags;
    }

    // Lazy layout and text field internals, kept plain.
    public static void TextFieldCursorHandle(TextFieldSelectionManager manager, Composer composer, int changed) {
    }

    public static void _access$SkippableItem_JVlU9Rs(LazyLayoutItemProvider provider, Object key, int index, Object item,
            Composer composer, int changed) {
    }

    public static void LazyLayoutPinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, Function2 content,
            Composer composer, int changed) {
        // key, index and pinnedItemList are not read, so nothing is pinned; the content runs once
        // with changed 0.
        content.invoke(composer, 0);
    }
}
