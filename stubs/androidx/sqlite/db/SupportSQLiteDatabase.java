// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the members the Room stand-in, the DAOs
// and migrations call.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    SupportSQLiteStatement compileStatement(String sql);

    void execSQL(String sql);
}
