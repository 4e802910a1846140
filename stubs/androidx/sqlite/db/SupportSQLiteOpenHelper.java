// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: the member the DAOs call.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
