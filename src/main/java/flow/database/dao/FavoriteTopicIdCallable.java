/*
 * Runs one write on a single row keyed by an id string. classId 0 deletes the row through the
 * DAO's shared delete statement, and any other value sets its hasUpdate to 0. Each path acquires
 * the shared statement, binds the id, executes inside a transaction, releases the statement and
 * returns Unit.
 */
package flow.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public class FavoriteTopicIdCallable implements Callable {

    final String id;

    final FavoriteTopicDao_Impl dao;

    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public Object call() {
        return this.runTask();
    }

    public FavoriteTopicIdCallable(FavoriteTopicDao_Impl dao, String id, int classId) {
        this.classId = classId;
        this.dao = dao;
        this.id = id;
    }

    private final int classId;

    public Unit runTask() {
        Unit result = Unit.INSTANCE;
        switch (classId) {
            case 0 -> {
                final SupportSQLiteStatement statement = dao.__preparedStmtOfDelete.acquire();
                statement.bindString(1, id);
                // The outer finally releases the shared statement even if the transaction throws,
                // so later calls can acquire it again.
                try {
                    dao.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // If executeUpdateDelete throws, the inner finally ends the transaction
                        // without the success mark.
                        dao.__db.setTransactionSuccessful();
                    } finally {
                        dao.__db.internalEndTransaction();
                    }
                } finally {
                    dao.__preparedStmtOfDelete.release(statement);
                }
                return result;
            }
            default -> {
                // Same sequence as the delete branch, using the statement that writes hasUpdate =
                // 0; an id with no row changes nothing and still returns Unit.
                final SupportSQLiteStatement statement = dao.__preparedStmtOfClearHasUpdates.acquire();
                statement.bindString(1, id);
                try {
                    dao.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dao.__db.setTransactionSuccessful();
                    } finally {
                        dao.__db.internalEndTransaction();
                    }
                } finally {
                    dao.__preparedStmtOfClearHasUpdates.release(statement);
                }
                return result;
            }
        }
    }
}
