/*
 * Backs the two VisitedTopic flows. Class id 0 maps every column of each row into a
 * VisitedTopicEntity, and class id 1 collects just the id strings. call delegates to queryList,
 * which runs the stored RoomSQLiteQuery through _Bitmaps.query and builds an ArrayList from the
 * cursor.
 */
package flow.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import coil.util._Bitmaps;

import flow.database.entity.VisitedTopicEntity;
import flow.models.forum.Category;
import flow.models.topic.Author;
import flow.models.topic.TorrentStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.RequestBody;

import okio.Okio;

public final class VisitedTopicDao_Impl$5 implements Callable {
    /**
     * 0 selects the full-entity read; any other value selects the id-only read.
     */
    public final int $r8$classId;
    public final VisitedTopicDao_Impl this$0;
    public final RoomSQLiteQuery val$_statement;

    public VisitedTopicDao_Impl$5(VisitedTopicDao_Impl visitedTopicDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int classId) {
        this.$r8$classId = classId;
        this.this$0 = visitedTopicDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both ids go to queryList, which picks the actual read.
        switch (this.$r8$classId) {
            case 0:
                return queryList();
            default:
                return queryList();
        }
    }

    // The query is reused across calls, so it is only released once this callable is collected
    @Override
    public final void finalize() {
        int i = this.$r8$classId;
        RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
        switch (i) {
            case 0:
                roomSQLiteQuery.release();
                return;
            default:
                roomSQLiteQuery.release();
                return;
        }
    }

    public final ArrayList queryList() {
        int i = this.$r8$classId;
        RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
        VisitedTopicDao_Impl dao = this.this$0;
        switch (i) {
            case 0:
                Cursor topicCursor = _Bitmaps.query(dao.__db, roomSQLiteQuery);
                try {
                    int idColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "id");
                    int timestampColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "timestamp");
                    int titleColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "title");
                    int authorColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "author");
                    int categoryColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "category");
                    int tagsColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "tags");
                    int statusColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "status");
                    int dateColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "date");
                    int sizeColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "size");
                    int seedsColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "seeds");
                    int leechesColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "leeches");
                    int magnetLinkColumn = RequestBody.getColumnIndexOrThrow(topicCursor, "magnetLink");
                    // Presized to the row count; an empty table gives an empty list.
                    ArrayList arrayList = new ArrayList(topicCursor.getCount());
                    // Walks rows in query order, which for observeAll is descending timestamp
                    // because of its ORDER BY.
                    while (topicCursor.moveToNext()) {
                        String id = topicCursor.getString(idColumn);
                        long timestamp = topicCursor.getLong(timestampColumn);
                        String title = topicCursor.getString(titleColumn);
                        // Author and category are stored as text and passed to Okio.toAuthor and
                        // Okio.toCategory, with null passed when the column is NULL.
                        Author author = Okio.toAuthor(topicCursor.isNull(authorColumn) ? null : topicCursor.getString(authorColumn));
                        Category category = Okio.toCategory(topicCursor.isNull(categoryColumn) ? null : topicCursor.getString(categoryColumn));
                        String tags = topicCursor.isNull(tagsColumn) ? null : topicCursor.getString(tagsColumn);
                        // The NULL check must come first, because stringToEnum switches on the
                        // string and a switch on a null String throws NullPointerException. Text
                        // outside its eight names throws IllegalArgumentException and aborts the
                        // whole read.
                        TorrentStatus status = topicCursor.isNull(statusColumn) ? null : VisitedTopicDao_Impl.stringToEnum(topicCursor.getString(statusColumn));
                        // Nullable numbers are boxed only after an isNull check, so a NULL date,
                        // seed count or leech count stays null rather than becoming a number.
                        Long date = topicCursor.isNull(dateColumn) ? null : Long.valueOf(topicCursor.getLong(dateColumn));
                        String size = topicCursor.isNull(sizeColumn) ? null : topicCursor.getString(sizeColumn);
                        Integer seeds = topicCursor.isNull(seedsColumn) ? null : Integer.valueOf(topicCursor.getInt(seedsColumn));
                        Integer leeches = topicCursor.isNull(leechesColumn) ? null : Integer.valueOf(topicCursor.getInt(leechesColumn));
                        String magnetLink = topicCursor.isNull(magnetLinkColumn) ? null : topicCursor.getString(magnetLinkColumn);
                        VisitedTopicEntity visitedTopicEntity = new VisitedTopicEntity(id, timestamp, title, author, category, tags, status, date, size, seeds, leeches, magnetLink);
                        arrayList.add(visitedTopicEntity);
                    }
                    return arrayList;
                } finally {
                    // Unlike ForumCategoryDao_Impl$5, nothing but the cursor is closed here, so
                    // each re-run of this callable can use the same query again.
                    topicCursor.close();
                }
            default:
                // Built for SELECT id FROM VisitedTopic, so column 0 is the id and each row adds
                // one String. For example, three visited topics give a list of three ids.
                Cursor idCursor = _Bitmaps.query(dao.__db, roomSQLiteQuery);
                try {
                    ArrayList ids = new ArrayList(idCursor.getCount());
                    while (idCursor.moveToNext()) {
                        ids.add(idCursor.getString(0));
                    }
                    return ids;
                } finally {
                    idCursor.close();
                }
        }
    }
}
