/*
 * Implements the favorite-topic DAO over a Room database by packaging each operation as a
 * callable. Reads bind a pooled RoomSQLiteQuery and pass a FavoriteTopicQueryCallable to
 * Utf8.execute with a fresh CancellationSignal. The observe methods pass the same kind of callable
 * to CoroutinesRoom.createFlow, watching FavoriteTopic. Writes pass a batch, id or other callable
 * to Utf8.execute with a null signal. Every callable reaches back into this object's public fields
 * for the database, the adapter and the shared statements.
 */
package flow.database.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import flow.database.entity.FavoriteTopicEntity;
import flow.models.topic.TorrentStatus;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okio.Utf8;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteTopicDao_Impl implements FavoriteTopicDao {
    // Shared by every callable this DAO creates; they open transactions and run queries on it
    // directly.
    public final RoomDatabase __db;

    public final SuggestDao_Impl$1 __insertionAdapterOfFavoriteTopicEntity;

    public final FavoriteTopicStatement __preparedStmtOfDelete;

    public final FavoriteTopicStatement __preparedStmtOfClearHasUpdates;

    public final FavoriteTopicStatement __preparedStmtOfDeleteAll;

    public FavoriteTopicDao_Impl(RoomDatabase __db) {

        this.__db = __db;

        this.__insertionAdapterOfFavoriteTopicEntity = new SuggestDao_Impl$1(this, __db, 11);
        // The integer picks the SQL in FavoriteTopicStatement.createQuery: 0 deletes one id, 1
        // clears hasUpdate for one id, and 2 deletes every row.
        this.__preparedStmtOfDelete = new FavoriteTopicStatement(__db, 0);
        this.__preparedStmtOfClearHasUpdates = new FavoriteTopicStatement(__db, 1);
        this.__preparedStmtOfDeleteAll = new FavoriteTopicStatement(__db, 2);
    }

    public final Object getAllIds(Continuation continuation) {
        // The first argument to acquire is the number of bind parameters, none here; classId 2
        // returns the ids read from column 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT id FROM FavoriteTopic ORDER BY timestamp DESC");
        return Utf8.execute(
                __db,
                new CancellationSignal(),
                new FavoriteTopicQueryCallable(this, query, 2),
                continuation);
    }

    // Maps stored status text to the enum by exact, case-sensitive name: "APPROVED" gives
    // APPROVED, while "approved" or unknown text throws IllegalArgumentException. A null argument
    // makes the string switch throw NullPointerException, so the callers test for null first.
    public static TorrentStatus stringToEnum(String str) {
        return switch (str) {
            case "CHECKING" -> TorrentStatus.CHECKING;
            case "NOT_APPROVED" -> TorrentStatus.NOT_APPROVED;
            case "DUPLICATE" -> TorrentStatus.DUPLICATE;
            case "NEEDS_EDIT" -> TorrentStatus.NEEDS_EDIT;
            case "CONSUMED" -> TorrentStatus.CONSUMED;
            case "NO_DESCRIPTION" -> TorrentStatus.NO_DESCRIPTION;
            case "APPROVED" -> TorrentStatus.APPROVED;
            case "CLOSED" -> TorrentStatus.CLOSED;
            default -> throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                    + str);
        };
    }

    public final Object get(String id, Continuation continuation) {
        // The one parameter is bound at index 1; classId 0 returns the first matching entity, or
        // null when no row matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM FavoriteTopic WHERE id == ?");
        query.bindString(1, id);
        return Utf8.execute(__db, new CancellationSignal(), new FavoriteTopicQueryCallable(this, query, 0), continuation);
    }

    public final Object getAll(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM FavoriteTopic ORDER BY timestamp DESC");
        return Utf8.execute(__db, new CancellationSignal(), new FavoriteTopicQueryCallable(this, query, 1), continuation);
    }

    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM FavoriteTopic ORDER BY timestamp DESC");
        // createFlow reruns the callable each time FavoriteTopic changes, so classId 3 keeps the
        // query between runs instead of releasing it.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"FavoriteTopic"}, new FavoriteTopicQueryCallable(this, query, 3));
    }

    public final Flow observeIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT id FROM FavoriteTopic ORDER BY timestamp DESC");
        return CoroutinesRoom.createFlow(__db, false, new String[]{"FavoriteTopic"}, new FavoriteTopicQueryCallable(this, query, 4));
    }

    public final Flow observeUpdatedIds() {
        // Only rows whose hasUpdate is exactly 1 match; classId 5 lands in the default branch of
        // FavoriteTopicQueryCallable.call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT id FROM FavoriteTopic WHERE hasUpdate == 1");
        return CoroutinesRoom.createFlow(__db, false, new String[]{"FavoriteTopic"}, new FavoriteTopicQueryCallable(this, query, 5));
    }

    public final Object insert(FavoriteTopicEntity entity, Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$3(8, this, entity), continuation);
    }

    public final Object insertAll(List entities, Continuation continuation) {
        return Utf8.execute(__db, null, new FavoriteTopicBatchCallable(this, entities, 0), continuation);
    }

    public final Object delete(String id, Continuation continuation) {
        return Utf8.execute(__db, null, new FavoriteTopicIdCallable(this, id, 0), continuation);
    }

    public final Object deleteAll(List ids, Continuation continuation) {
        // The list must hold id strings: classId 1 builds a DELETE with one placeholder per id and
        // binds each id as a string.
        return Utf8.execute(__db, null, new FavoriteTopicBatchCallable(this, ids, 1), continuation);
    }

    public final Object clearHasUpdates(String id, Continuation continuation) {
        return Utf8.execute(__db, null, new FavoriteTopicIdCallable(this, id, 1), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$4(this, 3), continuation);
    }
}
