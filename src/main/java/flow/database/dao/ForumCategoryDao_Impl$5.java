/*
 * Runs one of three read queries against the ForumCategory table, chosen by $r8$classId: an
 * existence check, a lookup of one category, or the full ordered list. Each call runs the
 * RoomSQLiteQuery it was built with through _Bitmaps.query. It turns the cursor into a Boolean, a
 * single ForumCategoryEntity or an ArrayList of them. It then closes the cursor and releases the
 * query in a finally block. Because release hands the query back to Room's pool after one run, an
 * instance serves a single call.
 */
package flow.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import coil.util._Bitmaps;

import flow.database.entity.ForumCategoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.RequestBody;

public final class ForumCategoryDao_Impl$5 implements Callable {
    // Selects which query this shared callable runs
    public final int $r8$classId;
    public final ForumCategoryDao_Impl this$0;
    public final RoomSQLiteQuery val$_statement;

    public ForumCategoryDao_Impl$5(ForumCategoryDao_Impl forumCategoryDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int classId) {
        this.$r8$classId = classId;
        this.this$0 = forumCategoryDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.$r8$classId;
        RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
        ForumCategoryDao_Impl dao = this.this$0;
        switch (i) {
            case 0:
                Cursor flagCursor = _Bitmaps.query(dao.__db, roomSQLiteQuery);
                // Starts as false so that a cursor with no row still yields an answer. With EXISTS
                // one row comes back, for example 1 for a table of three categories (TRUE) and 0
                // for an empty table (FALSE).
                Object result = Boolean.FALSE;
                try {
                    if (flagCursor.moveToFirst()) {
                        result = Boolean.valueOf(flagCursor.getInt(0) != 0);
                    }
                    return result;
                } finally {
                    flagCursor.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                Cursor categoryCursor = _Bitmaps.query(dao.__db, roomSQLiteQuery);
                try {
                    // Column positions are resolved by name once, before any row is read, so the
                    // mapping does not depend on the table's column order.
                    int idColumn = RequestBody.getColumnIndexOrThrow(categoryCursor, "id");
                    int nameColumn = RequestBody.getColumnIndexOrThrow(categoryCursor, "name");
                    int parentIdColumn = RequestBody.getColumnIndexOrThrow(categoryCursor, "parentId");
                    int orderIndexColumn = RequestBody.getColumnIndexOrThrow(categoryCursor, "orderIndex");
                    // Stays null when no row has the requested id, and that null is what the
                    // caller receives for an unknown category.
                    ForumCategoryEntity forumCategoryEntity = null;
                    if (categoryCursor.moveToFirst()) {
                        String id = categoryCursor.getString(idColumn);
                        String name = categoryCursor.getString(nameColumn);
                        String parentId = categoryCursor.isNull(parentIdColumn) ? null : categoryCursor.getString(parentIdColumn);
                        forumCategoryEntity = new ForumCategoryEntity(id, name, parentId, categoryCursor.getInt(orderIndexColumn));
                    }
                    return forumCategoryEntity;
                } finally {
                    categoryCursor.close();
                    roomSQLiteQuery.release();
                }
            case 2:
            // Class id 2 and any unrecognised id both read the whole list.
            default:
                return queryList();
        }
    }

    public final ArrayList queryList() {
        RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
        Cursor listCursor = _Bitmaps.query(this.this$0.__db, roomSQLiteQuery);
        try {
            int idColumn = RequestBody.getColumnIndexOrThrow(listCursor, "id");
            int nameColumn = RequestBody.getColumnIndexOrThrow(listCursor, "name");
            int parentIdColumn = RequestBody.getColumnIndexOrThrow(listCursor, "parentId");
            int orderIndexColumn = RequestBody.getColumnIndexOrThrow(listCursor, "orderIndex");
            // Presized to the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(listCursor.getCount());
            // Rows arrive in the order set by the SQL, which for getAll is ascending orderIndex.
            while (listCursor.moveToNext()) {
                arrayList.add(new ForumCategoryEntity(listCursor.getString(idColumn), listCursor.getString(nameColumn), listCursor.isNull(parentIdColumn) ? null : listCursor.getString(parentIdColumn), listCursor.getInt(orderIndexColumn)));
            }
            return arrayList;
        } finally {
            listCursor.close();
            roomSQLiteQuery.release();
        }
    }
}
