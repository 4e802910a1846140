/*
 * Supplies the SQL for a Room shared statement, which Room builds from createQuery and then reuses
 * across calls. The id given to the constructor fixes which delete this instance runs for its
 * whole life; SuggestDao_Impl, for example, passes 0 and so always gets the Suggest delete.
 */
package flow.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete-all statement of the DAOs that keep no statement class of their own; $r8$classId picks
 * the table: 0 Suggest, 1 FavoriteSearch, 3 ForumCategory, any other VisitedTopic; 2 deletes one
 * FavoriteSearch row by id.
 */
public final class SuggestDao_Impl$2 extends SharedSQLiteStatement {
    public final int $r8$classId;
    public final Object this$0;

    public SuggestDao_Impl$2(Object dao, RoomDatabase database, int classId) {
        super(database);
        this.$r8$classId = classId;
        this.this$0 = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                return "DELETE FROM Suggest";
            case 1:
                return "DELETE FROM FavoriteSearch";
            case 2:
                // This is the only form with a placeholder, so the caller must bind the id at
                // index 1 before each run.
                return "DELETE FROM FavoriteSearch WHERE id = ?";
            case 3:
                return "DELETE FROM ForumCategory";
            default:
                return "DELETE FROM VisitedTopic";
        }
    }
}
