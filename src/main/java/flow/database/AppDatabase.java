/*
 * Declares the Room database: one accessor per DAO, all supplied by AppDatabase_Impl, and the step
 * that upgrades a version 3 file to version 4. The migration runs the same CREATE_ENDPOINT text
 * that a fresh install runs, so both paths end with an identical Endpoint table.
 */
package flow.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flow.database.dao.BookmarkDao;
import flow.database.dao.EndpointDao_Impl;
import flow.database.dao.FavoriteSearchDao;
import flow.database.dao.FavoriteTopicDao;
import flow.database.dao.ForumCategoryDao_Impl;
import flow.database.dao.ForumMetadataDao_Impl;
import flow.database.dao.SearchHistoryDao;
import flow.database.dao.SuggestDao;
import flow.database.dao.VisitedTopicDao;

/**
 * The app's database, schema version 4; AppDatabase_Impl creates its tables.
 */
public abstract class AppDatabase extends RoomDatabase {
    // Version 4 added the user's own mirrors.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This step only creates the Endpoint table. Every other table stays as version 3 left
            // it, so existing rows are kept. IF NOT EXISTS in the statement makes it a no-op on a
            // file that already has the table.
            database.execSQL(AppDatabase_Impl.CREATE_ENDPOINT);
        }
    };

    public abstract BookmarkDao bookmarkDao();

    public abstract EndpointDao_Impl endpointDao();

    public abstract FavoriteSearchDao favoritesSearchDao();

    public abstract FavoriteTopicDao favoriteTopicDao();

    public abstract ForumCategoryDao_Impl forumCategoryDao();

    public abstract ForumMetadataDao_Impl forumMetadataDao();

    public abstract SearchHistoryDao searchHistoryDao();

    public abstract SuggestDao suggestDao();

    public abstract VisitedTopicDao visitedTopicDao();
}
