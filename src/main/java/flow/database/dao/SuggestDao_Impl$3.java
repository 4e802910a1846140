/*
 * Runs one of several small jobs through a single Callable, picked by an integer id fixed at
 * construction: Room database work for the forum DAOs, and Firebase Crashlytics work. call() sends
 * each id to one of three helpers or handles it inline. runTask inserts or deletes inside a
 * transaction and returns Unit. queryList reads a cursor into a list of entities.
 * handleCachedReports either sends or deletes cached crash reports. The owner object and the
 * argument are cast to different types for each id, so an id must always be paired with a matching
 * owner and argument.
 */
package flow.database.dao;

import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.widget.AppCompatDrawableManager$1;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.security.crypto.MasterKey;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkerWrapper$Builder;

import coil.util._Bitmaps;
import coil.util._Logs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzw;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$$ExternalSyntheticLambda0;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import flow.database.entity.BookmarkEntity;
import flow.database.entity.FavoriteSearchEntity;
import flow.database.entity.FavoriteTopicEntity;
import flow.database.entity.ForumMetadata;
import flow.database.entity.SearchHistoryEntity;
import flow.database.entity.SuggestEntity;
import flow.database.entity.VisitedTopicEntity;
import flow.models.search.Order;
import flow.models.search.Period;
import flow.models.search.Sort;
import flow.models.topic.Author;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;

import okhttp3.RequestBody;

import okio.FileMetadata;
import okio.Okio;

import org.jsoup.nodes.Element$1;

/**
 * Each instance is immutable; all three fields are set once and only read afterwards, so one
 * instance can be handed to an executor and called later.
 */
public final class SuggestDao_Impl$3 implements Callable {
    /**
     * Job selector read by call(), finalize(), runTask(), queryList() and handleCachedReports();
     * each one switches on it and sends any id not listed to its own default branch.
     */
    public final int $r8$classId;
    /**
     * Per-job input: an entity or a list to insert, a String key, a RoomSQLiteQuery, a Boolean or
     * a WorkerWrapper$Builder, depending on the id.
     */
    public final Object val$entity;
    /**
     * Object the job runs against: a DAO implementation whose __db and adapters are used, a
     * CrashlyticsController, an Element$1 or a CrashlyticsCore.
     */
    public final Object this$0;

    /**
     * Note the parameter order (id, owner, argument). SuggestDao_Impl$4 takes (owner, id) instead,
     * so the two are not interchangeable at call sites.
     */
    public SuggestDao_Impl$3(int classId, Object owner, Object argument) {
        this.$r8$classId = classId;
        this.this$0 = owner;
        this.val$entity = argument;
    }

    /**
     * Dispatch by id: 0, 4–6, 8–10, 12 and any id of 15 or above insert or delete and return Unit.
     * 7, 13 and 14 return a list. 1 and 3 return a Task. 2 returns null. 11 returns one
     * ForumMetadata or null.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        // Stays null unless case 11 finds a row, so an empty result reaches the caller as null
        // rather than as an exception.
        ForumMetadata forumMetadata = null;
        Object argument = this.val$entity;
        Object owner = this.this$0;
        switch (classId) {
            case 0:
                runTask();
                return unit;
            case 1:
                return handleCachedReports();
            case 2:
                // The argument is passed as a String with a fixed FALSE flag, and the job returns
                // null instead of Unit.
                CrashlyticsController._access$600((CrashlyticsController) owner, (String) argument, Boolean.FALSE);
                return null;
            case 3:
                return handleCachedReports();
            case 4:
                runTask();
                return unit;
            case 5:
                runTask();
                return unit;
            case 6:
                runTask();
                return unit;
            case 7:
                return queryList();
            case 8:
                runTask();
                return unit;
            case 9:
                runTask();
                return unit;
            case 10:
                runTask();
                return unit;
            case 11:
                // Reads only the first row. With zero rows moveToFirst is false and null is
                // returned. With two rows only the first becomes a ForumMetadata, built from the
                // int id and the long lastUpdatedTimestamp.
                Cursor query = _Bitmaps.query(((ForumMetadataDao_Impl) owner).__db, (RoomSQLiteQuery) argument);
                try {
                    int columnIndexOrThrow = RequestBody.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = RequestBody.getColumnIndexOrThrow(query, "lastUpdatedTimestamp");
                    if (query.moveToFirst()) {
                        forumMetadata = new ForumMetadata(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2));
                    }
                    return forumMetadata;
                } finally {
                    // Both the cursor and the query are released here, even when reading throws.
                    // The list-returning ids leave the query open and release it in finalize()
                    // instead.
                    query.close();
                    ((RoomSQLiteQuery) argument).release();
                }
            case 12:
                runTask();
                return unit;
            case 13:
                return queryList();
            case 14:
                return queryList();
            default:
                runTask();
                return unit;
        }
    }

    /**
     * Only ids 7, 13 and 14 release their RoomSQLiteQuery here, on garbage collection, because
     * queryList closes the cursor but not the query. All other ids fall through to Object's
     * finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int i = this.$r8$classId;
        Object argument = this.val$entity;
        switch (i) {
            case 7:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 13:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 14:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Each branch casts the owner to one DAO and writes the argument through that DAO's adapter or
     * prepared statement. Unit is returned only after the transaction is marked successful.
     */
    public final Unit runTask() {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        Object argument = this.val$entity;
        Object owner = this.this$0;
        switch (classId) {
            case 0:
                SuggestDao_Impl suggestDao_Impl = (SuggestDao_Impl) owner;
                RoomDatabase roomDatabase = suggestDao_Impl.__db;
                // The transaction begins before the insert, and setTransactionSuccessful runs only
                // if the insert returns. If the insert throws, the finally block ends the
                // transaction without that mark, so the insert is rolled back.
                roomDatabase.beginTransaction();
                try {
                    suggestDao_Impl.__insertionAdapterOfSuggestEntity.insert((SuggestEntity) argument);
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.internalEndTransaction();
                }
            case 4:
                BookmarkDao_Impl bookmarkDao_Impl = (BookmarkDao_Impl) owner;
                RoomDatabase roomDatabase3 = bookmarkDao_Impl.__db;
                roomDatabase3.beginTransaction();
                try {
                    bookmarkDao_Impl.__insertionAdapterOfBookmarkEntity.insert((BookmarkEntity) argument);
                    roomDatabase3.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase3.internalEndTransaction();
                }
            // Deletes one bookmark. The argument String is bound to the first parameter of the
            // shared delete-by-id statement.
            case 5:
                BookmarkDao_Impl bookmarkDao_Impl2 = (BookmarkDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement = bookmarkDao_Impl2.__preparedStmtOfDeleteById;
                // The statement is acquired outside the transaction, and the outer finally gives
                // it back to the shared pool. This happens even if beginTransaction or the delete
                // throws, so later callers can acquire it again.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindString(1, (String) argument);
                try {
                    bookmarkDao_Impl2.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        bookmarkDao_Impl2.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        bookmarkDao_Impl2.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
            case 6:
                EndpointDao_Impl endpointDao_Impl = (EndpointDao_Impl) owner;
                RoomDatabase roomDatabase5 = endpointDao_Impl.__db;
                roomDatabase5.beginTransaction();
                try {
                    // Id 6 and id 9 pass a whole List to the adapter, so every element is written
                    // in one transaction and none is kept if one of them fails.
                    endpointDao_Impl.__insertionAdapterOfEndpointEntity.insert((List) argument);
                    roomDatabase5.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase5.internalEndTransaction();
                }
            case 8:
                FavoriteTopicDao_Impl favoriteTopicDao_Impl = (FavoriteTopicDao_Impl) owner;
                RoomDatabase roomDatabase7 = favoriteTopicDao_Impl.__db;
                roomDatabase7.beginTransaction();
                try {
                    favoriteTopicDao_Impl.__insertionAdapterOfFavoriteTopicEntity.insert((FavoriteTopicEntity) argument);
                    roomDatabase7.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase7.internalEndTransaction();
                }
            case 9:
                ForumCategoryDao_Impl forumCategoryDao_Impl = (ForumCategoryDao_Impl) owner;
                RoomDatabase roomDatabase9 = forumCategoryDao_Impl.__db;
                roomDatabase9.beginTransaction();
                try {
                    forumCategoryDao_Impl.__insertionAdapterOfForumCategoryEntity.insert((List) argument);
                    roomDatabase9.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase9.internalEndTransaction();
                }
            case 10:
                ForumMetadataDao_Impl forumMetadataDao_Impl = (ForumMetadataDao_Impl) owner;
                RoomDatabase roomDatabase11 = forumMetadataDao_Impl.__db;
                roomDatabase11.beginTransaction();
                try {
                    forumMetadataDao_Impl.__insertionAdapterOfForumMetadata.insert((ForumMetadata) argument);
                    roomDatabase11.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase11.internalEndTransaction();
                }
            case 12:
                SearchHistoryDao_Impl searchHistoryDao_Impl = (SearchHistoryDao_Impl) owner;
                RoomDatabase roomDatabase13 = searchHistoryDao_Impl.__db;
                roomDatabase13.beginTransaction();
                try {
                    searchHistoryDao_Impl.__insertionAdapterOfSearchHistoryEntity.insert((SearchHistoryEntity) argument);
                    roomDatabase13.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase13.internalEndTransaction();
                }
            // Any id not matched above, including 15 and higher, is treated as a visited-topic
            // insert, so an unexpected id fails with a ClassCastException on the owner cast.
            default:
                VisitedTopicDao_Impl visitedTopicDao_Impl = (VisitedTopicDao_Impl) owner;
                RoomDatabase roomDatabase15 = visitedTopicDao_Impl.__db;
                roomDatabase15.beginTransaction();
                try {
                    visitedTopicDao_Impl.__insertionAdapterOfVisitedTopicEntity.insert((VisitedTopicEntity) argument);
                    roomDatabase15.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase15.internalEndTransaction();
                }
        }
    }

    /**
     * Id 7 maps favorite searches, id 13 maps search history, and every other id maps suggestions.
     * Each branch resolves its column indexes by name once before the loop and closes the cursor
     * in finally.
     */
    public final ArrayList queryList() {
        int classId = this.$r8$classId;
        Object owner = this.this$0;
        Object argument = this.val$entity;
        switch (classId) {
            case 7:
                Cursor query = _Bitmaps.query(((FavoriteSearchDao_Impl) owner).__db, (RoomSQLiteQuery) argument);
                try {
                    int columnIndexOrThrow = RequestBody.getColumnIndexOrThrow(query, "id");
                    // Sized from the row count up front, so a 3-row cursor gives an ArrayList of
                    // capacity 3 holding 3 FavoriteSearchEntity objects, each carrying only its
                    // id.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new FavoriteSearchEntity(query.getInt(columnIndexOrThrow)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 13:
                Cursor query2 = _Bitmaps.query(((SearchHistoryDao_Impl) owner).__db, (RoomSQLiteQuery) argument);
                try {
                    int columnIndexOrThrow2 = RequestBody.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow3 = RequestBody.getColumnIndexOrThrow(query2, "timestamp");
                    int columnIndexOrThrow4 = RequestBody.getColumnIndexOrThrow(query2, "query");
                    int columnIndexOrThrow5 = RequestBody.getColumnIndexOrThrow(query2, "sort");
                    int columnIndexOrThrow6 = RequestBody.getColumnIndexOrThrow(query2, "order");
                    int columnIndexOrThrow7 = RequestBody.getColumnIndexOrThrow(query2, "period");
                    int columnIndexOrThrow8 = RequestBody.getColumnIndexOrThrow(query2, "author");
                    int columnIndexOrThrow9 = RequestBody.getColumnIndexOrThrow(query2, "categories");
                    // Each row becomes a SearchHistoryEntity. query, author and categories may be
                    // NULL in the table, while sort, order and period are read as required
                    // strings.
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int i = query2.getInt(columnIndexOrThrow2);
                        long j = query2.getLong(columnIndexOrThrow3);
                        String categories = null;
                        // A NULL query column is passed on as null and not as an empty string.
                        String string = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                        String string2 = query2.getString(columnIndexOrThrow5);
                        Okio.checkNotNullParameter(string2, "value");
                        // Enum.valueOf throws IllegalArgumentException for a stored name that is
                        // not a Sort constant, which ends the whole read. The same holds for Order
                        // and Period just below.
                        Sort valueOf = Sort.valueOf(string2);
                        String string3 = query2.getString(columnIndexOrThrow6);
                        Okio.checkNotNullParameter(string3, "value");
                        Order valueOf2 = Order.valueOf(string3);
                        String string4 = query2.getString(columnIndexOrThrow7);
                        Okio.checkNotNullParameter(string4, "value");
                        Period valueOf3 = Period.valueOf(string4);
                        // Author and categories are stored as single strings and turned back into
                        // objects by Okio.toAuthor and Okio.toCategories. Both receive null when
                        // the column is NULL.
                        Author author = Okio.toAuthor(query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8));
                        if (!query2.isNull(columnIndexOrThrow9)) {
                            categories = query2.getString(columnIndexOrThrow9);
                        }
                        arrayList2.add(new SearchHistoryEntity(i, j, string, valueOf, valueOf2, valueOf3, author, Okio.toCategories(categories)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            // Reached by id 14 and by any other id that is not 7 or 13. Each row gives a
            // SuggestEntity built from id, timestamp and suggest text.
            default:
                Cursor query3 = _Bitmaps.query(((SuggestDao_Impl) owner).__db, (RoomSQLiteQuery) argument);
                try {
                    int columnIndexOrThrow10 = RequestBody.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow11 = RequestBody.getColumnIndexOrThrow(query3, "timestamp");
                    int columnIndexOrThrow12 = RequestBody.getColumnIndexOrThrow(query3, "suggest");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList3.add(new SuggestEntity(query3.getInt(columnIndexOrThrow10), query3.getLong(columnIndexOrThrow11), query3.getString(columnIndexOrThrow12)));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
        }
    }

    /**
     * Id 1 answers the user's send-or-delete choice for cached crash reports. Any other id
     * delegates to CrashlyticsCore with the builder argument.
     */
    public final Task handleCachedReports() {
        int i = this.$r8$classId;
        Object owner = this.this$0;
        Object argument = this.val$entity;
        switch (i) {
            case 1:
                // A false argument means delete. The controller's marker-filtered files are
                // removed first, then three report directories, and after that
                // unsentReportsHandled is completed.
                if (!((Boolean) argument).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    Element$1 element = (Element$1) owner;
                    CrashlyticsController controller = (CrashlyticsController) element.this$0;
                    CrashlyticsController$$ExternalSyntheticLambda0 markerFilter = CrashlyticsController.APP_EXCEPTION_MARKER_FILTER;
                    // safeArrayToList is given the result of listFiles, which can be null, before
                    // the loop. Each matching file is deleted, and the boolean result of delete is
                    // ignored.
                    for (File file : (List<File>) AppCompatDrawableManager$1.safeArrayToList(((File) controller.fileStore.TINT_COLOR_CONTROL_NORMAL).listFiles(markerFilter))) {
                        file.delete();
                    }
                    AppCompatDrawableManager$1 reportFileStore = ((CrashlyticsReportPersistence) ((CrashlyticsController) element.this$0).reportingCoordinator.TINT_COLOR_CONTROL_NORMAL).fileStore;
                    // The three directories held by the report persistence's fileStore are emptied
                    // one after another.
                    CrashlyticsReportPersistence.deleteFiles(AppCompatDrawableManager$1.safeArrayToList(((File) reportFileStore.COLORFILTER_COLOR_BACKGROUND_MULTIPLY).listFiles()));
                    CrashlyticsReportPersistence.deleteFiles(AppCompatDrawableManager$1.safeArrayToList(((File) reportFileStore.TINT_COLOR_CONTROL_STATE_LIST).listFiles()));
                    CrashlyticsReportPersistence.deleteFiles(AppCompatDrawableManager$1.safeArrayToList(((File) reportFileStore.TINT_CHECKABLE_BUTTON_LIST).listFiles()));
                    ((CrashlyticsController) element.this$0).unsentReportsHandled.trySetResult(null);
                    // Returns an already-completed Task, so callers chained on it continue at once
                    // after the deletion.
                    return _Logs.forResult(null);
                }
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                boolean booleanValue = ((Boolean) argument).booleanValue();
                Element$1 element$1 = (Element$1) owner;
                FileMetadata fileMetadata = ((CrashlyticsController) element$1.this$0).dataCollectionArbiter;
                // On a true argument the data-collection TaskCompletionSource is completed first.
                // Then the stored Task is chained on the background worker's executor.
                if (booleanValue) {
                    ((TaskCompletionSource) fileMetadata.extras).trySetResult(null);
                    Executor executor = (Executor) ((CrashlyticsController) element$1.this$0).backgroundWorker.mMetadataList;
                    // The continuation runs only if the stored Task succeeds. It gets this
                    // Callable and the same executor, so follow-up work stays on the background
                    // worker.
                    return ((Task) element$1.val$accum).onSuccessTask(executor, new MasterKey(this, executor));
                }
                fileMetadata.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            default:
                // Ids other than 1 that reach this method, in practice 3, return whatever Task
                // CrashlyticsCore produces for the WorkerWrapper$Builder argument.
                return CrashlyticsCore._access$000((CrashlyticsCore) owner, (WorkerWrapper$Builder) argument);
        }
    }
}
