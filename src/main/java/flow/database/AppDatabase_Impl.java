/*
 * Supplies the concrete schema and the DAO instances behind AppDatabase. createAllTables builds
 * all nine tables at version 4, and dropAllTables removes the same nine by the names in TABLES.
 * Each DAO accessor creates its instance on the first call and returns that same one afterwards.
 * Volatile fields and synchronized accessors make concurrent callers share one instance per DAO.
 */
package flow.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import flow.database.dao.BookmarkDao;
import flow.database.dao.BookmarkDao_Impl;
import flow.database.dao.EndpointDao_Impl;
import flow.database.dao.FavoriteSearchDao;
import flow.database.dao.FavoriteSearchDao_Impl;
import flow.database.dao.FavoriteTopicDao;
import flow.database.dao.FavoriteTopicDao_Impl;
import flow.database.dao.ForumCategoryDao_Impl;
import flow.database.dao.ForumMetadataDao_Impl;
import flow.database.dao.SearchHistoryDao;
import flow.database.dao.SearchHistoryDao_Impl;
import flow.database.dao.SuggestDao;
import flow.database.dao.SuggestDao_Impl;
import flow.database.dao.VisitedTopicDao;
import flow.database.dao.VisitedTopicDao_Impl;

/**
 * The schema of AppDatabase and its DAOs, each made on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Package-private so MIGRATION_3_4 can run the exact statement that new installs use. The host
     * is the primary key, so each host appears once.
     */
    static final String CREATE_ENDPOINT = "CREATE TABLE IF NOT EXISTS `Endpoint` (`host` TEXT NOT NULL, PRIMARY KEY(`host`))";

    /**
     * Must name every table that createAllTables makes. A table left out would survive a drop, and
     * since CREATE TABLE IF NOT EXISTS would then skip it, it would keep its old rows and columns.
     */
    private static final String[] TABLES = {
            "Bookmark", "Endpoint", "FavoriteSearch", "FavoriteTopic", "ForumCategory", "ForumMetadata", "Search",
            "Suggest", "VisitedTopic"};

    /**
     * Stays null until the matching accessor first runs. volatile makes a value set under the lock
     * visible to other threads.
     */
    private volatile BookmarkDao _bookmarkDao;
    private volatile EndpointDao_Impl _endpointDao;
    private volatile FavoriteSearchDao _favoriteSearchDao;
    private volatile FavoriteTopicDao _favoriteTopicDao;
    private volatile ForumCategoryDao_Impl _forumCategoryDao;
    private volatile ForumMetadataDao_Impl _forumMetadataDao;
    private volatile SearchHistoryDao _searchHistoryDao;
    private volatile SuggestDao _suggestDao;
    private volatile VisitedTopicDao _visitedTopicDao;

    @Override
    protected int getVersion() {
        // A file at version 3 reaches this version through MIGRATION_3_4. Raising the number needs
        // a new Migration starting from 4.
        return 4;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // Bookmark keeps its category and both topic lists as TEXT. SuggestDao_Impl$1 writes them
        // through Okio.fromCategory and Okio.fromStringList.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `category` TEXT NOT NULL, `topics` TEXT NOT NULL, `newTopics` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL(CREATE_ENDPOINT);
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSearch` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // FavoriteTopic has the same twelve leading columns as VisitedTopic, plus hasUpdate stored
        // as 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteTopic` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `category` TEXT, `tags` TEXT, `status` TEXT, `date` INTEGER, `size` TEXT, `seeds` INTEGER, `leeches` INTEGER, `magnetLink` TEXT, `hasUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ForumCategory` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentId` TEXT, `orderIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The id is a plain INTEGER key without AUTOINCREMENT, so writing the same id again
        // replaces that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ForumMetadata` (`id` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT ids. The insert sends nullif(?, 0), so an entity with id 0 gets a new id,
        // while a nonzero id replaces that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `query` TEXT, `sort` TEXT NOT NULL, `order` TEXT NOT NULL, `period` TEXT NOT NULL, `author` TEXT, `categories` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Suggest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `suggest` TEXT NOT NULL)");
        // A unique index on the text. Under INSERT OR REPLACE, a repeated suggestion deletes the
        // old row and inserts a new one with the new timestamp, and with a new id when 0 is sent.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Suggest_suggest` ON `Suggest` (`suggest`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedTopic` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `category` TEXT, `tags` TEXT, `status` TEXT, `date` INTEGER, `size` TEXT, `seeds` INTEGER, `leeches` INTEGER, `magnetLink` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Drops in TABLES order. IF EXISTS lets this run on a file where some tables were
            // never created.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public synchronized BookmarkDao bookmarkDao() {
        // The check and the assignment both happen under the object's lock, so two threads cannot
        // each build their own BookmarkDao_Impl.
        if (_bookmarkDao == null) {
            _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
    }

    @Override
    public synchronized EndpointDao_Impl endpointDao() {
        if (_endpointDao == null) {
            _endpointDao = new EndpointDao_Impl(this);
        }
        return _endpointDao;
    }

    @Override
    public synchronized FavoriteSearchDao favoritesSearchDao() {
        if (_favoriteSearchDao == null) {
            _favoriteSearchDao = new FavoriteSearchDao_Impl(this);
        }
        return _favoriteSearchDao;
    }

    @Override
    public synchronized FavoriteTopicDao favoriteTopicDao() {
        if (_favoriteTopicDao == null) {
            _favoriteTopicDao = new FavoriteTopicDao_Impl(this);
        }
        return _favoriteTopicDao;
    }

    @Override
    public synchronized ForumCategoryDao_Impl forumCategoryDao() {
        if (_forumCategoryDao == null) {
            _forumCategoryDao = new ForumCategoryDao_Impl(this);
        }
        return _forumCategoryDao;
    }

    @Override
    public synchronized ForumMetadataDao_Impl forumMetadataDao() {
        if (_forumMetadataDao == null) {
            _forumMetadataDao = new ForumMetadataDao_Impl(this);
        }
        return _forumMetadataDao;
    }

    @Override
    public synchronized SearchHistoryDao searchHistoryDao() {
        if (_searchHistoryDao == null) {
            _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
    }

    @Override
    public synchronized SuggestDao suggestDao() {
        if (_suggestDao == null) {
            _suggestDao = new SuggestDao_Impl(this);
        }
        return _suggestDao;
    }

    @Override
    public synchronized VisitedTopicDao visitedTopicDao() {
        if (_visitedTopicDao == null) {
            _visitedTopicDao = new VisitedTopicDao_Impl(this);
        }
        return _visitedTopicDao;
    }
}
