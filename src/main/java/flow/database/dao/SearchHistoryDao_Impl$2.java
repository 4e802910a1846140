/*
 * Supplies the SQL text for Room's reusable delete statements on the Search table, one text per
 * $r8$classId value.
 */
package flow.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryDao_Impl$2 extends SharedSQLiteStatement {
    // 0 deletes a single entry by id, anything else clears the table
    public final int $r8$classId;

    public SearchHistoryDao_Impl$2(RoomDatabase roomDatabase, int classId) {
        super(roomDatabase);
        this.$r8$classId = classId;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                // The placeholder is filled by the caller, as SearchHistoryDao_Impl$5 does with
                // bindLong(1, id).
                return "DELETE FROM Search WHERE ? == id";
            default:
                return "DELETE FROM Search";
        }
    }
}
