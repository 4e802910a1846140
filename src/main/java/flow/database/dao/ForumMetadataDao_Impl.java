/*
 * Reads and writes the ForumMetadata table through Utf8.execute. get runs a query mapped by a
 * SuggestDao_Impl$3 instance with a fresh CancellationSignal, while insert passes the metadata to
 * another SuggestDao_Impl$3 with no signal.
 */
package flow.database.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import flow.database.entity.ForumMetadata;

import kotlin.coroutines.Continuation;

import okio.Utf8;

public final class ForumMetadataDao_Impl implements ForumMetadataDao {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfForumMetadata;

    public ForumMetadataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfForumMetadata = new SuggestDao_Impl$1(this, database, 13);
    }

    public final Object get(Continuation continuation) {
        // LIMIT 1 caps the read at a single row even if several rows are stored.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM ForumMetadata LIMIT 1");
        return Utf8.execute(__db, new CancellationSignal(), new SuggestDao_Impl$3(11, this, query), continuation);
    }

    public final Object insert(ForumMetadata metadata, Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$3(10, this, metadata), continuation);
    }
}
