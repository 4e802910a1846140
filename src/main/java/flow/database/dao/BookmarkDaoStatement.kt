/*
 * Supplies the SQL for a shared, reusable Room write statement, with classId choosing delete-one,
 * delete-all or the newTopics update.
 */
package flow.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class BookmarkDaoStatement(database: RoomDatabase, val classId: Int) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String {
    return when(this.classId) {
      0 -> "DELETE FROM Bookmark WHERE id == ?"
      1 -> "DELETE FROM Bookmark"
      else -> "UPDATE Bookmark SET newTopics = ? WHERE id == ?"
    }
  }
}
