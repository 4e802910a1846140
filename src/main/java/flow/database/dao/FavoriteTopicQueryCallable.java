/*
 * Runs a FavoriteTopic query on the DAO's database and turns the cursor into a result whose shape
 * classId chooses. 0 gives one FavoriteTopicEntity or null, 1 and 3 give a list of entities, and
 * 2, 4 and any other value give a list of strings from the first column. Entities are rebuilt
 * column by column: author and category text go through converters, status text goes through
 * FavoriteTopicDao_Impl.stringToEnum and hasUpdate is read as an integer flag. Cases 0 to 2
 * release the query when done. Cases 3, 4 and the default back observed flows that invoke the
 * callable again after each table change, so they only close the cursor and leave the query to
 * finalize.
 */
package flow.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import coil.util._Bitmaps;

import flow.database.entity.FavoriteTopicEntity;
import flow.models.forum.Category;
import flow.models.topic.Author;
import flow.models.topic.TorrentStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.RequestBody;

import okio.Okio;

@SuppressWarnings({"unchecked", "deprecation"})
public class FavoriteTopicQueryCallable implements Callable {

    // Owned by this callable: released at the end of call in cases 0 to 2, or by finalize for
    // classIds 3 to 5.
    final RoomSQLiteQuery statement;

    final FavoriteTopicDao_Impl dao;

    // classId must suit the query: entity cases look every column up by name, while string cases
    // read only column 0.
    public FavoriteTopicQueryCallable(FavoriteTopicDao_Impl dao, RoomSQLiteQuery statement, int classId) {
        this.classId = classId;
        this.dao = dao;
        this.statement = statement;
    }

    private final int classId;

    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    public Object call() {
        // classId is fixed at construction, so a given instance always takes the same branch on
        // every run.
        switch (classId) {
            case 0 -> {
                FavoriteTopicEntity entity = null;
                // Case 0 backs get(id), whose query is bound to a single id.
                final Cursor cursor = _Bitmaps.query(dao.__db, statement);
                try {
                    // Column positions are resolved by name once, before any row is read, so the
                    // code does not rely on the order in which SELECT * returns columns.
                    final int idIndex = RequestBody.getColumnIndexOrThrow(cursor, "id");
                    final int timestampIndex = RequestBody.getColumnIndexOrThrow(cursor, "timestamp");
                    final int titleIndex = RequestBody.getColumnIndexOrThrow(cursor, "title");
                    final int authorIndex = RequestBody.getColumnIndexOrThrow(cursor, "author");
                    final int categoryIndex = RequestBody.getColumnIndexOrThrow(cursor, "category");
                    final int tagsIndex = RequestBody.getColumnIndexOrThrow(cursor, "tags");
                    final int statusIndex = RequestBody.getColumnIndexOrThrow(cursor, "status");
                    final int dateIndex = RequestBody.getColumnIndexOrThrow(cursor, "date");
                    final int sizeIndex = RequestBody.getColumnIndexOrThrow(cursor, "size");
                    final int seedsIndex = RequestBody.getColumnIndexOrThrow(cursor, "seeds");
                    final int leechesIndex = RequestBody.getColumnIndexOrThrow(cursor, "leeches");
                    final int magnetLinkIndex = RequestBody.getColumnIndexOrThrow(cursor, "magnetLink");
                    final int hasUpdateIndex = RequestBody.getColumnIndexOrThrow(cursor, "hasUpdate");
                    // Only the first row is read; with no match entity stays null and null is
                    // returned, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // id, timestamp and title are read without a null test, unlike the columns
                        // after them.
                        final String id = cursor.getString(idIndex);
                        final long timestamp = cursor.getLong(timestampIndex);
                        final String title = cursor.getString(titleIndex);
                        final Author author;
                        final String _tmp;
                        // The raw author text, or null for SQL NULL, goes to Okio.toAuthor, whose
                        // result is stored as is.
                        if (cursor.isNull(authorIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(authorIndex);
                        }
                        author = Okio.toAuthor(_tmp);
                        final Category category;
                        final String _tmp_1;
                        if (cursor.isNull(categoryIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(categoryIndex);
                        }
                        // Category follows the same path as author, with the raw text or null
                        // handed to Okio.toCategory.
                        category = Okio.toCategory(_tmp_1);
                        final String tags;
                        // tags stays raw text with no converter; SQL NULL stays null.
                        if (cursor.isNull(tagsIndex)) {
                            tags = null;
                        } else {
                            tags = cursor.getString(tagsIndex);
                        }
                        final TorrentStatus status;
                        final String _tmp_3;
                        if (cursor.isNull(statusIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getString(statusIndex);
                        }
                        // A null status stays null without calling stringToEnum; non-null text
                        // must exactly name a TorrentStatus constant or this read throws
                        // IllegalArgumentException and nothing is returned.
                        if (_tmp_3 == null) {
                            status = null;
                        } else {
                            status = FavoriteTopicDao_Impl.stringToEnum(_tmp_3);
                        }
                        // date, seeds and leeches use boxed types, so SQL NULL is kept as null
                        // instead of becoming 0.
                        final Long date;
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getLong(dateIndex);
                        }
                        // size is kept as text, not parsed as a number.
                        final String size;
                        if (cursor.isNull(sizeIndex)) {
                            size = null;
                        } else {
                            size = cursor.getString(sizeIndex);
                        }
                        final Integer seeds;
                        if (cursor.isNull(seedsIndex)) {
                            seeds = null;
                        } else {
                            seeds = cursor.getInt(seedsIndex);
                        }
                        final Integer leeches;
                        if (cursor.isNull(leechesIndex)) {
                            leeches = null;
                        } else {
                            leeches = cursor.getInt(leechesIndex);
                        }
                        final String magnetLink;
                        if (cursor.isNull(magnetLinkIndex)) {
                            magnetLink = null;
                        } else {
                            magnetLink = cursor.getString(magnetLinkIndex);
                        }
                        final boolean hasUpdate;
                        // hasUpdate is stored as an integer: 0 becomes false, and 1 or any other
                        // nonzero value becomes true.
                        final int _tmp_11 = cursor.getInt(hasUpdateIndex);
                        hasUpdate = _tmp_11 != 0;
                        // The thirteen values go in the constructor's parameter order; a new
                        // column needs both a lookup above and a slot here, in every entity case.
                        entity = new FavoriteTopicEntity(id, timestamp, title, author, category, tags, status, date, size, seeds, leeches, magnetLink, hasUpdate);
                    }
                    return entity;
                } finally {
                    // The cursor is closed and the query returned to Room's pool even when a
                    // conversion throws, so this callable serves one run only.
                    cursor.close();
                    statement.release();
                }
            }
            case 1 -> {
                // Case 1 backs getAll: every row becomes one entity, appended in the query's
                // timestamp-descending order.
                final Cursor cursor = _Bitmaps.query(dao.__db, statement);
                try {
                    final int idIndex = RequestBody.getColumnIndexOrThrow(cursor, "id");
                    final int timestampIndex = RequestBody.getColumnIndexOrThrow(cursor, "timestamp");
                    final int titleIndex = RequestBody.getColumnIndexOrThrow(cursor, "title");
                    final int authorIndex = RequestBody.getColumnIndexOrThrow(cursor, "author");
                    final int categoryIndex = RequestBody.getColumnIndexOrThrow(cursor, "category");
                    final int tagsIndex = RequestBody.getColumnIndexOrThrow(cursor, "tags");
                    final int statusIndex = RequestBody.getColumnIndexOrThrow(cursor, "status");
                    final int dateIndex = RequestBody.getColumnIndexOrThrow(cursor, "date");
                    final int sizeIndex = RequestBody.getColumnIndexOrThrow(cursor, "size");
                    final int seedsIndex = RequestBody.getColumnIndexOrThrow(cursor, "seeds");
                    final int leechesIndex = RequestBody.getColumnIndexOrThrow(cursor, "leeches");
                    final int magnetLinkIndex = RequestBody.getColumnIndexOrThrow(cursor, "magnetLink");
                    final int hasUpdateIndex = RequestBody.getColumnIndexOrThrow(cursor, "hasUpdate");
                    // Capacity is the row count, so the list does not regrow; zero rows give an
                    // empty list rather than null.
                    final List<FavoriteTopicEntity> result = new ArrayList<FavoriteTopicEntity>(
                            cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (cursor.moveToNext()) {
                        final String id;
                        final long timestamp;
                        final String title;
                        final Author author;
                        final Category category;
                        final String tags;
                        final TorrentStatus status;
                        final Long date;
                        final String size;
                        final Integer seeds;
                        final Integer leeches;
                        final String magnetLink;
                        final boolean hasUpdate;
                        id = cursor.getString(idIndex);
                        timestamp = cursor.getLong(timestampIndex);
                        title = cursor.getString(titleIndex);
                        final String _tmp;
                        if (cursor.isNull(authorIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(authorIndex);
                        }
                        // Each column is handled as in case 0: nullable text stays null, status is
                        // mapped only when present and hasUpdate is true for any nonzero integer.
                        author = Okio.toAuthor(_tmp);
                        final String _tmp_1;
                        if (cursor.isNull(categoryIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(categoryIndex);
                        }
                        category = Okio.toCategory(_tmp_1);
                        if (cursor.isNull(tagsIndex)) {
                            tags = null;
                        } else {
                            tags = cursor.getString(tagsIndex);
                        }
                        final String _tmp_3;
                        if (cursor.isNull(statusIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getString(statusIndex);
                        }
                        if (_tmp_3 == null) {
                            status = null;
                        } else {
                            status = FavoriteTopicDao_Impl.stringToEnum(_tmp_3);
                        }
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getLong(dateIndex);
                        }
                        if (cursor.isNull(sizeIndex)) {
                            size = null;
                        } else {
                            size = cursor.getString(sizeIndex);
                        }
                        if (cursor.isNull(seedsIndex)) {
                            seeds = null;
                        } else {
                            seeds = cursor.getInt(seedsIndex);
                        }
                        if (cursor.isNull(leechesIndex)) {
                            leeches = null;
                        } else {
                            leeches = cursor.getInt(leechesIndex);
                        }
                        if (cursor.isNull(magnetLinkIndex)) {
                            magnetLink = null;
                        } else {
                            magnetLink = cursor.getString(magnetLinkIndex);
                        }
                        final int _tmp_11 = cursor.getInt(hasUpdateIndex);
                        hasUpdate = _tmp_11 != 0;
                        // Each row adds exactly one entity; no row is filtered out here.
                        result.add(new FavoriteTopicEntity(id, timestamp, title, author, category, tags, status, date, size, seeds, leeches, magnetLink, hasUpdate));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // As in case 0, the query is released here, leaving nothing for finalize.
                    statement.release();
                }
            }
            case 2 -> {
                // Case 2 backs getAllIds; the query selects only id, so column 0 holds the id.
                final Cursor cursor = _Bitmaps.query(dao.__db, statement);
                try {
                    // No rows give an empty list; ids keep the query's timestamp-descending order.
                    final List<String> result = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String item;
                        item = cursor.getString(0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 3 -> {
                // Case 3 backs observeAll and builds entities exactly as case 1 does; only the
                // cleanup below differs.
                final Cursor cursor = _Bitmaps.query(dao.__db, statement);
                try {
                    final int idIndex = RequestBody.getColumnIndexOrThrow(cursor, "id");
                    final int timestampIndex = RequestBody.getColumnIndexOrThrow(cursor, "timestamp");
                    final int titleIndex = RequestBody.getColumnIndexOrThrow(cursor, "title");
                    final int authorIndex = RequestBody.getColumnIndexOrThrow(cursor, "author");
                    final int categoryIndex = RequestBody.getColumnIndexOrThrow(cursor, "category");
                    final int tagsIndex = RequestBody.getColumnIndexOrThrow(cursor, "tags");
                    final int statusIndex = RequestBody.getColumnIndexOrThrow(cursor, "status");
                    final int dateIndex = RequestBody.getColumnIndexOrThrow(cursor, "date");
                    final int sizeIndex = RequestBody.getColumnIndexOrThrow(cursor, "size");
                    final int seedsIndex = RequestBody.getColumnIndexOrThrow(cursor, "seeds");
                    final int leechesIndex = RequestBody.getColumnIndexOrThrow(cursor, "leeches");
                    final int magnetLinkIndex = RequestBody.getColumnIndexOrThrow(cursor, "magnetLink");
                    final int hasUpdateIndex = RequestBody.getColumnIndexOrThrow(cursor, "hasUpdate");
                    // A fresh list is built on every run, so each emission of the flow is an
                    // independent list.
                    final List<FavoriteTopicEntity> result = new ArrayList<FavoriteTopicEntity>(
                            cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id;
                        final long timestamp;
                        final String title;
                        final Author author;
                        final Category category;
                        final String tags;
                        final TorrentStatus status;
                        final Long date;
                        final String size;
                        final Integer seeds;
                        final Integer leeches;
                        final String magnetLink;
                        final boolean hasUpdate;
                        id = cursor.getString(idIndex);
                        timestamp = cursor.getLong(timestampIndex);
                        title = cursor.getString(titleIndex);
                        final String _tmp;
                        if (cursor.isNull(authorIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(authorIndex);
                        }
                        author = Okio.toAuthor(_tmp);
                        final String _tmp_1;
                        if (cursor.isNull(categoryIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(categoryIndex);
                        }
                        category = Okio.toCategory(_tmp_1);
                        if (cursor.isNull(tagsIndex)) {
                            tags = null;
                        } else {
                            tags = cursor.getString(tagsIndex);
                        }
                        final String _tmp_3;
                        if (cursor.isNull(statusIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getString(statusIndex);
                        }
                        if (_tmp_3 == null) {
                            status = null;
                        } else {
                            status = FavoriteTopicDao_Impl.stringToEnum(_tmp_3);
                        }
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getLong(dateIndex);
                        }
                        if (cursor.isNull(sizeIndex)) {
                            size = null;
                        } else {
                            size = cursor.getString(sizeIndex);
                        }
                        if (cursor.isNull(seedsIndex)) {
                            seeds = null;
                        } else {
                            seeds = cursor.getInt(seedsIndex);
                        }
                        if (cursor.isNull(leechesIndex)) {
                            leeches = null;
                        } else {
                            leeches = cursor.getInt(leechesIndex);
                        }
                        if (cursor.isNull(magnetLinkIndex)) {
                            magnetLink = null;
                        } else {
                            magnetLink = cursor.getString(magnetLinkIndex);
                        }
                        final int _tmp_11 = cursor.getInt(hasUpdateIndex);
                        hasUpdate = _tmp_11 != 0;
                        // One entity per row, in timestamp-descending order as the query sorts it.
                        result.add(new FavoriteTopicEntity(id, timestamp, title, author, category, tags, status, date, size, seeds, leeches, magnetLink, hasUpdate));
                    }
                    return result;
                } finally {
                    // Only the cursor is closed: the flow runs this callable again after each
                    // FavoriteTopic change with the same query, so releasing it waits for
                    // finalize.
                    cursor.close();
                }
            }
            case 4 -> {
                // Case 4 backs observeIds, reading column 0 like case 2 but keeping the query for
                // later runs.
                final Cursor cursor = _Bitmaps.query(dao.__db, statement);
                try {
                    final List<String> result = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String item;
                        item = cursor.getString(0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            default -> {
                // The default branch serves classId 5 from observeUpdatedIds and any other
                // unlisted value; it reads ids from column 0 and, like cases 3 and 4, keeps the
                // query.
                final Cursor cursor = _Bitmaps.query(dao.__db, statement);
                try {
                    final List<String> result = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String item;
                        item = cursor.getString(0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void finalize() throws Throwable {
        // Cases 3 to 5 keep the query across calls and release it here.
        switch (this.classId) {
            case 3 -> {
                statement.release();
            }
            case 4 -> {
                statement.release();
            }
            case 5 -> {
                statement.release();
            }
            // Other classIds have already released their query inside call, so only the superclass
            // finalizer runs.
            default -> {
                super.finalize();
            }
        }
    }
}
