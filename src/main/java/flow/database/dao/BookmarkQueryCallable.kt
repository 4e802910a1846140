/*
 * Turns a Room query's cursor into the result each bookmark DAO method expects, with classId
 * picking the read: full BookmarkEntity rows (0, 1), one row or null (2), a single string column
 * (3, 4, 5) or an EXISTS flag (any other id). Entity reads look columns up by name, single-column
 * reads use position 0. Every branch closes its cursor; 0, 2 and the flag branch also release the
 * statement, while 1, 3, 4 and 5 leave it for finalize so a flow can run the same statement again.
 */
package flow.database.dao

import android.database.Cursor

import androidx.room.RoomSQLiteQuery

import coil.util._Bitmaps

import flow.database.entity.BookmarkEntity
import flow.models.forum.Category

import java.util.ArrayList
import java.util.concurrent.Callable

import okhttp3.RequestBody

import okio.Okio

/**
 * Bookmark queries; [classId] selects which query shape is read from the cursor.
 */
class BookmarkQueryCallable(val dao: BookmarkDao_Impl, val statement: RoomSQLiteQuery, val classId: Int) : Callable<Any?> {

  /** Reads the list results: bookmark rows for ids 0 and 1, the first column as strings otherwise. */
  fun callList(): ArrayList<*> {
    val statement = this.statement
    when(this.classId) {
      0 -> {
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          val _cursorIndexOfId = RequestBody.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTimestamp = RequestBody.getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfCategory = RequestBody.getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfTopics = RequestBody.getColumnIndexOrThrow(_cursor, "topics")
          val _cursorIndexOfNewTopics = RequestBody.getColumnIndexOrThrow(_cursor, "newTopics")
          // Capacity is the cursor's row count, so an empty table yields an empty list, never
          // null.
          val _result = ArrayList<BookmarkEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            // A SQL NULL category reaches toCategory as null; any null result aborts the whole
            // read with IllegalStateException, so one bad row discards every row already
            // collected.
            val _tmpCategory: Category? = Okio.toCategory(if (_cursor.isNull(_cursorIndexOfCategory)) null else _cursor.getString(_cursorIndexOfCategory))
            if (_tmpCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'flow.models.forum.Category', but it was NULL.")
            }
            // Both topic columns are read without a null check before toStringList converts them.
            val _tmpTopics = Okio.toStringList(_cursor.getString(_cursorIndexOfTopics))
            val _tmpNewTopics = Okio.toStringList(_cursor.getString(_cursorIndexOfNewTopics))
            _result.add(BookmarkEntity(_tmpId, _tmpTimestamp, _tmpCategory, _tmpTopics, _tmpNewTopics))
          }
          return _result
        }
        finally {
          _cursor.close()
          // Releasing returns the query to Room's pool, so this branch is single-use and suits
          // getAll's one-shot call.
          statement.release()
        }
      }
      // Same read as branch 0, but the statement is kept because observeAll's flow runs this
      // callable again after each Bookmark change; finalize releases it.
      1 -> {
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          val _cursorIndexOfId = RequestBody.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTimestamp = RequestBody.getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfCategory = RequestBody.getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfTopics = RequestBody.getColumnIndexOrThrow(_cursor, "topics")
          val _cursorIndexOfNewTopics = RequestBody.getColumnIndexOrThrow(_cursor, "newTopics")
          val _result = ArrayList<BookmarkEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpCategory: Category? = Okio.toCategory(if (_cursor.isNull(_cursorIndexOfCategory)) null else _cursor.getString(_cursorIndexOfCategory))
            if (_tmpCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'flow.models.forum.Category', but it was NULL.")
            }
            val _tmpTopics = Okio.toStringList(_cursor.getString(_cursorIndexOfTopics))
            val _tmpNewTopics = Okio.toStringList(_cursor.getString(_cursorIndexOfNewTopics))
            _result.add(BookmarkEntity(_tmpId, _tmpTimestamp, _tmpCategory, _tmpTopics, _tmpNewTopics))
          }
          return _result
        }
        finally {
          _cursor.close()
        }
      }
      // Column 0 is the only selected column: id for branch 3, newTopics for branch 4.
      3 -> {
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          val _result = ArrayList<String>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item = _cursor.getString(0)
            _result += _item
          }
          return _result
        }
        finally {
          _cursor.close()
        }
      }
      4 -> {
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          val _result = ArrayList<String>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item = _cursor.getString(0)
            _result += _item
          }
          return _result
        }
        finally {
          _cursor.close()
        }
      }
      else -> {
        // Reached by classId 5 through call; same single-column read, with the statement left for
        // finalize.
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          val _result = ArrayList<String>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item = _cursor.getString(0)
            _result += _item
          }
          return _result
        }
        finally {
          _cursor.close()
        }
      }
    }
  }

  /** Releases the statements of queries that do not release them after running. */
  fun finalize() {
    // Ids 0 and 2 and the flag query already release in their finally blocks, so they are left out
    // here to avoid a second release.
    when(this.classId) {
      1 -> statement.release()
      3 -> statement.release()
      4 -> statement.release()
      5 -> statement.release()
      else -> {
      }
    }
  }

  override fun call(): Any? {
    val statement = this.statement
    when(this.classId) {
      0 -> {
        return callList()
      }
      1 -> {
        return callList()
      }
      // Only the first row is read via moveToFirst; an empty cursor leaves _result null, which get
      // passes on unchanged.
      2 -> {
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          val _cursorIndexOfId = RequestBody.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTimestamp = RequestBody.getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfCategory = RequestBody.getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfTopics = RequestBody.getColumnIndexOrThrow(_cursor, "topics")
          val _cursorIndexOfNewTopics = RequestBody.getColumnIndexOrThrow(_cursor, "newTopics")
          var _result: BookmarkEntity? = null
          if (_cursor.moveToFirst()) {
            val _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpCategory: Category? = Okio.toCategory(if (_cursor.isNull(_cursorIndexOfCategory)) null else _cursor.getString(_cursorIndexOfCategory))
            if (_tmpCategory == null) {
              throw IllegalStateException("Expected NON-NULL 'flow.models.forum.Category', but it was NULL.")
            }
            val _tmpTopics = Okio.toStringList(_cursor.getString(_cursorIndexOfTopics))
            val _tmpNewTopics = Okio.toStringList(_cursor.getString(_cursorIndexOfNewTopics))
            _result = BookmarkEntity(_tmpId, _tmpTimestamp, _tmpCategory, _tmpTopics, _tmpNewTopics)
          }
          return _result
        }
        finally {
          _cursor.close()
          statement.release()
        }
      }
      3 -> {
        return callList()
      }
      4 -> {
        return callList()
      }
      5 -> {
        return callList()
      }
      else -> {
        // Any classId not matched above, such as 6 from isBookmark, lands here.
        val _cursor: Cursor = _Bitmaps.query(dao.__db, statement)
        try {
          // Example: EXISTS returns 1 for a stored id, so getInt(0) is 1 and the result is true; 0
          // or an empty cursor gives false.
          return if (_cursor.moveToFirst()) {
            _cursor.getInt(0) != 0
          } else false
        }
        finally {
          _cursor.close()
          statement.release()
        }
      }
    }
  }
}
