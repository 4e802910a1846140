// Stand-in for androidx.sqlite's SupportSQLiteProgram: where a query's arguments are bound.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void bindString(int index, String value);
}
