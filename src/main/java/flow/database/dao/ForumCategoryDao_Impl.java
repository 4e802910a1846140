/*
 * Implements ForumCategoryDao on a RoomDatabase. Each read builds a RoomSQLiteQuery, wraps it in a
 * ForumCategoryDao_Impl$5 whose class id picks the mapping, and hands it with the continuation to
 * Utf8.execute. Reads pass a fresh CancellationSignal, while writes pass null and delegate to
 * SuggestDao_Impl$3 and SuggestDao_Impl$4 instances. The two helper objects built in the
 * constructor live as long as the DAO and are shared by every call.
 */
package flow.database.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

import okio.Utf8;

public final class ForumCategoryDao_Impl implements ForumCategoryDao {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfForumCategoryEntity;
    public final SuggestDao_Impl$2 __preparedStmtOfDeleteAll;

    public ForumCategoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfForumCategoryEntity = new SuggestDao_Impl$1(this, database, 12);
        this.__preparedStmtOfDeleteAll = new SuggestDao_Impl$2(this, database, 3);
    }

    public final Object isNotEmpty(Continuation continuation) {
        // The query has no placeholders, hence an argument count of 0; class id 0 maps the EXISTS
        // result to a Boolean.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT EXISTS(SELECT * FROM ForumCategory)");
        return Utf8.execute(__db, new CancellationSignal(), new ForumCategoryDao_Impl$5(this, query, 0), continuation);
    }

    public final Object get(String id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM ForumCategory WHERE id == ?");
        // Binds the id to the single placeholder, which Room numbers from 1; class id 1 returns
        // null if nothing matches.
        query.bindString(1, id);
        return Utf8.execute(__db, new CancellationSignal(), new ForumCategoryDao_Impl$5(this, query, 1), continuation);
    }

    public final Object getAll(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM ForumCategory ORDER BY orderIndex");
        return Utf8.execute(__db, new CancellationSignal(), new ForumCategoryDao_Impl$5(this, query, 2), continuation);
    }

    public final Object insertAll(List entities, Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$3(9, this, entities), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$4(this, 4), continuation);
    }
}
