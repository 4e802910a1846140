/*
 * Deletes one search-history row by id inside a transaction, using the DAO's shared delete
 * statement, and returns Unit when done.
 */
package flow.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SearchHistoryDao_Impl$5 implements Callable {
    public final SearchHistoryDao_Impl this$0;
    public final int val$id;

    public SearchHistoryDao_Impl$5(SearchHistoryDao_Impl searchHistoryDao_Impl, int id) {
        this.this$0 = searchHistoryDao_Impl;
        this.val$id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SearchHistoryDao_Impl searchHistoryDao_Impl = this.this$0;
        SharedSQLiteStatement sharedSQLiteStatement = searchHistoryDao_Impl.__preparedStmtOfDelete;
        RoomDatabase roomDatabase = searchHistoryDao_Impl.__db;
        // The statement is borrowed from the shared statement and must be given back, which the
        // outer finally does even when the delete fails.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, this.val$id);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This line is reached only if the delete succeeded; if the delete throws, the
                // transaction ends without this mark and is rolled back. An id that matches no row
                // deletes nothing and raises no error.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.internalEndTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
