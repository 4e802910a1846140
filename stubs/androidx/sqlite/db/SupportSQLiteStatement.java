// Stand-in for androidx.sqlite's SupportSQLiteStatement: the members the Room stand-in and the
// DAOs call.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    int executeUpdateDelete();

    long executeInsert();
}
