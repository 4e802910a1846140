package flow.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable that clears a whole table. Id 0 is SuggestDao_Impl, 1 BookmarkDao_Impl, 2
 * FavoriteSearchDao_Impl, 3 FavoriteTopicDao_Impl, 4 ForumCategoryDao_Impl, 5
 * SearchHistoryDao_Impl, and any other id VisitedTopicDao_Impl. this$0 must be the matching DAO or
 * the cast throws ClassCastException.
 */
public final class SuggestDao_Impl$4 implements Callable {
    public final int $r8$classId;
    public final Object this$0;

    /**
     * Owner comes first and id second, the reverse of SuggestDao_Impl$3.
     */
    public SuggestDao_Impl$4(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object call() {
        // Every branch does the same thing, so the result is always Unit regardless of id.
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

    public final Unit deleteAll() {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, after the transaction has ended. A failure in beginTransaction or the delete
        // still returns the statement. Nothing is bound, so the statement must take no arguments.
        Unit unit = Unit.INSTANCE;
        int r0 = this.$r8$classId;
        Object obj = this.this$0;
        switch (r0) {
            case 0:
                SuggestDao_Impl suggestDao_Impl = (SuggestDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement = suggestDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement2 = suggestDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // setTransactionSuccessful runs only if the delete returns normally. The inner
                // finally then commits, or rolls back when the delete throws.
                try {
                    ((SuggestDao_Impl) obj).__db.beginTransaction();
                    try {
                        // The affected-row count is discarded, so clearing an already empty table
                        // succeeds the same way.
                        acquire.executeUpdateDelete();
                        ((SuggestDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((SuggestDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire);
                }
            case 1:
                BookmarkDao_Impl bookmarkDao_Impl = (BookmarkDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement3 = bookmarkDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement4 = bookmarkDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement3.acquire();
                try {
                    ((BookmarkDao_Impl) obj).__db.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        ((BookmarkDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((BookmarkDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement4.release(acquire2);
                }
            case 2:
                FavoriteSearchDao_Impl favoriteSearchDao_Impl = (FavoriteSearchDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement5 = favoriteSearchDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement6 = favoriteSearchDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement5.acquire();
                try {
                    ((FavoriteSearchDao_Impl) obj).__db.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        ((FavoriteSearchDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((FavoriteSearchDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement6.release(acquire3);
                }
            case 3:
                FavoriteTopicDao_Impl favoriteTopicDao_Impl = (FavoriteTopicDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement7 = favoriteTopicDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement8 = favoriteTopicDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire4 = sharedSQLiteStatement7.acquire();
                try {
                    ((FavoriteTopicDao_Impl) obj).__db.beginTransaction();
                    try {
                        acquire4.executeUpdateDelete();
                        ((FavoriteTopicDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((FavoriteTopicDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement8.release(acquire4);
                }
            case 4:
                ForumCategoryDao_Impl forumCategoryDao_Impl = (ForumCategoryDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement9 = forumCategoryDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement10 = forumCategoryDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire5 = sharedSQLiteStatement9.acquire();
                try {
                    ((ForumCategoryDao_Impl) obj).__db.beginTransaction();
                    try {
                        acquire5.executeUpdateDelete();
                        ((ForumCategoryDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((ForumCategoryDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement10.release(acquire5);
                }
            case 5:
                SearchHistoryDao_Impl searchHistoryDao_Impl = (SearchHistoryDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement11 = searchHistoryDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement12 = searchHistoryDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire6 = sharedSQLiteStatement11.acquire();
                try {
                    ((SearchHistoryDao_Impl) obj).__db.beginTransaction();
                    try {
                        acquire6.executeUpdateDelete();
                        ((SearchHistoryDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((SearchHistoryDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement12.release(acquire6);
                }
            default:
                // Ids outside 0 to 5 end up here, including any value above 6.
                VisitedTopicDao_Impl visitedTopicDao_Impl = (VisitedTopicDao_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement13 = visitedTopicDao_Impl.__preparedStmtOfDeleteAll;
                SharedSQLiteStatement sharedSQLiteStatement14 = visitedTopicDao_Impl.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement acquire7 = sharedSQLiteStatement13.acquire();
                try {
                    ((VisitedTopicDao_Impl) obj).__db.beginTransaction();
                    try {
                        acquire7.executeUpdateDelete();
                        ((VisitedTopicDao_Impl) obj).__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((VisitedTopicDao_Impl) obj).__db.internalEndTransaction();
                    }
                } finally {
                    sharedSQLiteStatement14.release(acquire7);
                }
        }
    }
}
