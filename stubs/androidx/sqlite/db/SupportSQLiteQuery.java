// Stand-in for androidx.sqlite's query types: a query binds its arguments to a program.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    void bindTo(SupportSQLiteProgram statement);
}
