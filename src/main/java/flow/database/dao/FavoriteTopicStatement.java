/*
 * Supplies SQL for Room's shared reusable statements, with one text per instance chosen by
 * classId: 0 deletes a row by id, 1 sets hasUpdate to 0 for an id, and any other value deletes all
 * rows.
 */
package flow.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class FavoriteTopicStatement extends SharedSQLiteStatement {

    private final int classId;

    public FavoriteTopicStatement(RoomDatabase db, int classId) {
        super(db);
        this.classId = classId;
    }

    // The text depends only on classId, which is fixed at construction.
    public String createQuery() {
        return switch (this.classId) {
            case 0 -> "DELETE FROM FavoriteTopic WHERE id == ?";
            case 1 -> "UPDATE FavoriteTopic SET hasUpdate = 0 WHERE id == ?";
            default -> "DELETE FROM FavoriteTopic";
        };
    }
}
