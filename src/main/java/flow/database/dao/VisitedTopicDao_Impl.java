/*
 * Implements VisitedTopicDao on a RoomDatabase. observeAll and observeIds return flows built by
 * Room's createFlow over a VisitedTopicDao_Impl$5, while insert and deleteAll pass a Callable to
 * Utf8.execute. stringToEnum turns stored status text back into a TorrentStatus as rows are read,
 * and the helper objects made in the constructor are shared by all calls.
 */
package flow.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import flow.database.entity.VisitedTopicEntity;
import flow.models.topic.TorrentStatus;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okio.Utf8;

public final class VisitedTopicDao_Impl implements VisitedTopicDao {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfVisitedTopicEntity;
    public final SuggestDao_Impl$2 __preparedStmtOfDeleteAll;

    public VisitedTopicDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfVisitedTopicEntity = new SuggestDao_Impl$1(this, database, 15);
        this.__preparedStmtOfDeleteAll = new SuggestDao_Impl$2(this, database, 4);
    }

    /**
     * Matches exact, case-sensitive enum names. "APPROVED" gives TorrentStatus.APPROVED, while
     * "approved" or any unlisted text falls through to the exception. Callers check for NULL first
     * because a null argument makes the switch throw NullPointerException.
     */
    public static TorrentStatus stringToEnum(String str) {
        switch (str) {
            case "CHECKING":
                return TorrentStatus.CHECKING;
            case "NOT_APPROVED":
                return TorrentStatus.NOT_APPROVED;
            case "DUPLICATE":
                return TorrentStatus.DUPLICATE;
            case "NEEDS_EDIT":
                return TorrentStatus.NEEDS_EDIT;
            case "CONSUMED":
                return TorrentStatus.CONSUMED;
            case "NO_DESCRIPTION":
                return TorrentStatus.NO_DESCRIPTION;
            case "APPROVED":
                return TorrentStatus.APPROVED;
            case "CLOSED":
                return TorrentStatus.CLOSED;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM VisitedTopic ORDER BY timestamp DESC");
        // Both flows watch only the VisitedTopic table and re-run their query each time it
        // changes; class id 0 yields entities and class id 1 yields ids.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VisitedTopic"}, new VisitedTopicDao_Impl$5(this, query, 0));
    }

    public final Flow observeIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT id FROM VisitedTopic");
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VisitedTopic"}, new VisitedTopicDao_Impl$5(this, query, 1));
    }

    public final Object insert(VisitedTopicEntity entity, Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$3(15, this, entity), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return Utf8.execute(__db, null, new SuggestDao_Impl$4(this, 6), continuation);
    }
}
