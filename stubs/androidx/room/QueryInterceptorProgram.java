// Stand-in for Room's query program over an Android SQLite query: binds arguments to it.
package androidx.room;

import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class QueryInterceptorProgram implements SupportSQLiteProgram {
    private final SQLiteQuery query;

    public QueryInterceptorProgram(SQLiteQuery query) {
        this.query = query;
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }
}
