// Stand-in for androidx.room.RoomDatabase, over Android's own SQLite: opens the file, creates or
// migrates the schema that the generated _Impl gives, runs transactions and tells the flows of
// CoroutinesRoom which tables a committed write touched. Only the members the app calls.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RoomDatabase {
    /**
     * Room learns of writes from triggers on observed tables, but this stub guesses one table from
     * the SQL text and sees only writes made through Statement's execute methods, not execSQL.
     */
    private static final Pattern WRITTEN_TABLE = Pattern.compile("(?i)\\b(?:INTO|UPDATE|FROM)\\s+`?(\\w+)");

    private SQLiteOpenHelper helper;
    private final Set<String> changedTables = new HashSet<>();
    private final List<TableObserver> observers = new CopyOnWriteArrayList<>();

    protected abstract int getVersion();

    protected abstract void createAllTables(SupportSQLiteDatabase db);

    protected abstract void dropAllTables(SupportSQLiteDatabase db);

    void init(RoomDatabase$Builder builder) {
        helper = new SQLiteOpenHelper(builder.context, builder.name, null, getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(new Database(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                List<Migration> path = migrationPath(builder.migrations, oldVersion, newVersion);
                if (path == null) {
                    if (builder.requireMigration) {
                        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                                + " was required but not found.");
                    }
                    recreate(db);
                    return;
                }
                // Room checks the schema's identity hash after migrating and throws on a mismatch,
                // but this stub runs the migrations and checks nothing.
                for (Migration migration : path) {
                    migration.migrate(new Database(db));
                }
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Room first looks for downgrade migrations, which go from a higher version to a
                // lower one, but this stub never uses migrations here.
                if (!builder.allowDestructiveMigrationOnDowngrade) {
                    super.onDowngrade(db, oldVersion, newVersion);
                }
                recreate(db);
            }

            private void recreate(SQLiteDatabase db) {
                Database database = new Database(db);
                dropAllTables(database);
                createAllTables(database);
            }
        };
    }

    private static List<Migration> migrationPath(List<Migration> migrations, int from, int to) {
        List<Migration> path = new ArrayList<>();
        while (from < to) {
            Migration next = null;
            for (Migration migration : migrations) {
                if (migration.startVersion == from && migration.endVersion <= to
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            from = next.endVersion;
        }
        return path;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return () -> new Database(helper.getWritableDatabase());
    }

    /**
     * Room's query asserts that it runs off the main thread, but this one does not.
     */
    public Cursor query(RoomSQLiteQuery query) {
        return helper.getWritableDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public void beginTransaction() {
        assertNotMainThread();
        helper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        helper.getWritableDatabase().setTransactionSuccessful();
    }

    public void internalEndTransaction() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            dispatchChanges();
        }
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Room throws here while a suspending transaction is open, but this stub never throws.
     */
    public void assertNotSuspendingTransaction() {
    }

    public void close() {
        helper.close();
    }

    Object addObserver(String[] tables, Runnable onChange) {
        TableObserver observer = new TableObserver(tables, onChange);
        observers.add(observer);
        return observer;
    }

    void removeObserver(Object observer) {
        observers.remove(observer);
    }

    private void noteWrite(String sql) {
        Matcher matcher = WRITTEN_TABLE.matcher(sql);
        if (matcher.find()) {
            synchronized (changedTables) {
                changedTables.add(matcher.group(1).toLowerCase());
            }
        }
        if (!helper.getWritableDatabase().inTransaction()) {
            dispatchChanges();
        }
    }

    private void dispatchChanges() {
        Set<String> changed;
        synchronized (changedTables) {
            changed = new HashSet<>(changedTables);
            changedTables.clear();
        }
        for (TableObserver observer : observers) {
            for (String table : observer.tables) {
                if (changed.contains(table.toLowerCase())) {
                    observer.onChange.run();
                    break;
                }
            }
        }
    }

    private static final class TableObserver {
        final String[] tables;
        final Runnable onChange;

        TableObserver(String[] tables, Runnable onChange) {
            this.tables = tables;
            this.onChange = onChange;
        }
    }

    private final class Database implements SupportSQLiteDatabase {
        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new Statement(db.compileStatement(sql), sql);
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }
    }

    private final class Statement implements SupportSQLiteStatement {
        private final SQLiteStatement statement;
        private final String sql;

        Statement(SQLiteStatement statement, String sql) {
            this.statement = statement;
            this.sql = sql;
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public int executeUpdateDelete() {
            int count = statement.executeUpdateDelete();
            noteWrite(sql);
            return count;
        }

        @Override
        public long executeInsert() {
            long id = statement.executeInsert();
            noteWrite(sql);
            return id;
        }
    }
}
