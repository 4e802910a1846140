/*
 * Clears one whole table through a Callable chosen by an integer id: each id maps to one DAO, and
 * its prepared delete-all statement runs inside a transaction. call() only forwards to deleteAll()
 * and returns Unit. The statement is acquired before the transaction and released after it, so the
 * shared statement goes back to its pool whether the delete succeeds or fails.
 */
package flow.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Holds no argument beyond the owner, because a delete-all statement has no bound parameters.
 */
public final class SuggestDao_Impl$4 implements Callable {
    /**
     * Picks the table to clear: 0 suggestions, 1 bookmarks, 2 favorite searches, 3 favorite
     * topics, 4 forum categories, 5 search history, any other value visited topics.
     */
    public final int $r8$classId;
    /**
     * The DAO whose __db and __preparedStmtOfDeleteAll are used. It must match the id, or the cast
     * in deleteAll throws.
     */
    public final Object this$0;

    /**
     * Takes the owner first and the id second, the reverse of SuggestDao_Impl$3's constructor.
     */
    public SuggestDao_Impl$4(Object owner, int classId) {
        this.$r8$classId = classId;
        this.this$0 = owner;
    }

    /**
     * Every id, including the default, runs deleteAll and returns Unit, so the result carries no
     * row count.
     */
    @Override
    public final Object call() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                deleteAll();
                return unit;
            case 1:
                deleteAll();
                return unit;
            case 2:
                deleteAll();
                return unit;
            case 3:
                deleteAll();
                return unit;
            case 4:
                deleteAll();
                return unit;
            case 5:
                deleteAll();
                return unit;
            default:
                deleteAll();
                return unit;
        }
    }

    /**
     * Each branch has the same shape. Acquire the statement, begin a transaction, run
     * executeUpdateDelete, mark success, end the transaction, then release the statement. If the
     * delete throws, success is never marked and ending the transaction rolls it back.
     */
    public final Unit deleteAll() {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        Object owner = this.this$0;
        switch (classId) {
            case 0:
                SuggestDao_Impl suggestDao_Impl = (SuggestDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement = suggestDao_Impl.__preparedStmtOfDeleteAll;
                // Acquired outside both try blocks, so if acquire itself fails nothing is released
                // and no transaction has started.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                try {
                    suggestDao_Impl.__db.beginTransaction();
                    try {
                        // The count of deleted rows is discarded. An already empty table still
                        // completes normally and returns Unit.
                        acquire.executeUpdateDelete();
                        suggestDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        suggestDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    // Released in the outer finally, after the transaction has ended, so the
                    // statement is returned even when the transaction fails.
                    sharedSQLiteStatement.release(acquire);
                }
            case 1:
                BookmarkDao_Impl bookmarkDao_Impl = (BookmarkDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement3 = bookmarkDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement3.acquire();
                try {
                    bookmarkDao_Impl.__db.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        bookmarkDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        bookmarkDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(acquire2);
                }
            case 2:
                FavoriteSearchDao_Impl favoriteSearchDao_Impl = (FavoriteSearchDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement5 = favoriteSearchDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement5.acquire();
                try {
                    favoriteSearchDao_Impl.__db.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        favoriteSearchDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        favoriteSearchDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement5.release(acquire3);
                }
            case 3:
                FavoriteTopicDao_Impl favoriteTopicDao_Impl = (FavoriteTopicDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement7 = favoriteTopicDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire4 = sharedSQLiteStatement7.acquire();
                try {
                    favoriteTopicDao_Impl.__db.beginTransaction();
                    try {
                        acquire4.executeUpdateDelete();
                        favoriteTopicDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        favoriteTopicDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement7.release(acquire4);
                }
            case 4:
                ForumCategoryDao_Impl forumCategoryDao_Impl = (ForumCategoryDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement9 = forumCategoryDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire5 = sharedSQLiteStatement9.acquire();
                try {
                    forumCategoryDao_Impl.__db.beginTransaction();
                    try {
                        acquire5.executeUpdateDelete();
                        forumCategoryDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        forumCategoryDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement9.release(acquire5);
                }
            case 5:
                SearchHistoryDao_Impl searchHistoryDao_Impl = (SearchHistoryDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement11 = searchHistoryDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire6 = sharedSQLiteStatement11.acquire();
                try {
                    searchHistoryDao_Impl.__db.beginTransaction();
                    try {
                        acquire6.executeUpdateDelete();
                        searchHistoryDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        searchHistoryDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement11.release(acquire6);
                }
            // Any id above 5 lands here and clears visited topics. An owner that is not a
            // VisitedTopicDao_Impl fails with ClassCastException before anything is deleted.
            default:
                VisitedTopicDao_Impl visitedTopicDao_Impl = (VisitedTopicDao_Impl) owner;
                SharedSQLiteStatement sharedSQLiteStatement13 = visitedTopicDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire7 = sharedSQLiteStatement13.acquire();
                try {
                    visitedTopicDao_Impl.__db.beginTransaction();
                    try {
                        acquire7.executeUpdateDelete();
                        visitedTopicDao_Impl.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        visitedTopicDao_Impl.__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement13.release(acquire7);
                }
        }
    }
}
