/*
 * Implements SearchHistoryDao on a RoomDatabase. observeAll streams the Search table, while
 * insert, delete and deleteAll each pass a Callable to Utf8.execute with no cancellation signal.
 * The delete statements built in the constructor are shared by every call, and delete reaches
 * __preparedStmtOfDelete through SearchHistoryDao_Impl$5.
 */
package flow.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import flow.database.entity.SearchHistoryEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okio.Utf8;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfSearchHistoryEntity;
    public final SearchHistoryDao_Impl$2 __preparedStmtOfDelete;
    public final SearchHistoryDao_Impl$2 __preparedStmtOfDeleteAll;

    public SearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSearchHistoryEntity = new SuggestDao_Impl$1(this, database, 14);
        // Class ids 0 and 1 choose the single-row and whole-table DELETE text in
        // SearchHistoryDao_Impl$2.
        this.__preparedStmtOfDelete = new SearchHistoryDao_Impl$2(database, 0);
        this.__preparedStmtOfDeleteAll = new SearchHistoryDao_Impl$2(database, 1);
    }

    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM Search ORDER BY timestamp DESC");
        // Room's createFlow re-runs the query whenever the Search table changes and emits the new
        // list, highest timestamp first.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Search"}, new SuggestDao_Impl$3(13, this, query));
    }

    public final Object insert(SearchHistoryEntity entity, Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$3(12, this, entity), continuation);
    }

    public final Object delete(int id, Continuation continuation) {
        return Utf8.execute(__db, null, new SearchHistoryDao_Impl$5(this, id), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$4(this, 5), continuation);
    }
}
