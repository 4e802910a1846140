// Stand-in for androidx.room.RoomDatabase.Builder, as the app's code names it: builds the
// generated <Database>_Impl and opens it with these settings.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RoomDatabase$Builder {
    final Context context;
    final Class<?> klass;
    final String name;
    final List<Migration> migrations = new ArrayList<>();
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public RoomDatabase$Builder(Context context, Class<?> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public RoomDatabase$Builder addMigrations(Migration... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public RoomDatabase build() {
        RoomDatabase database;
        try {
            // Room names a nested database class's implementation Outer_Inner_Impl, but this stub
            // looks for the binary name plus _Impl, so it finds only top-level classes.
            database = (RoomDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
        }
        database.init(this);
        return database;
    }
}
