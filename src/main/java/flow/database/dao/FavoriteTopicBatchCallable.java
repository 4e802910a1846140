/*
 * Runs one of two bulk writes on the FavoriteTopic table for the DAO, chosen by classId. 0 inserts
 * every entity through the DAO's insertion adapter, and any other value deletes every row whose id
 * is in the collection. Both wrap the write in a transaction on the DAO's shared database and
 * return Unit.
 */
package flow.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public class FavoriteTopicBatchCallable implements Callable {

    // Holds entity objects on the insert path and id strings on the delete path, where each
    // element is cast to String.
    final Collection entities;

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

    public FavoriteTopicBatchCallable(FavoriteTopicDao_Impl dao, List collection, int classId) {
        this.classId = classId;
        this.dao = dao;
        this.entities = collection;
    }

    private final int classId;

    public Unit runTask() {
        Unit result = Unit.INSTANCE;
        switch (classId) {
            case 0 -> {
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfFavoriteTopicEntity.insert(entities);
                    // Success is marked only after insert returns, so an exception from the
                    // adapter leaves the transaction unmarked when the finally block ends it.
                    dao.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    dao.__db.internalEndTransaction();
                }
            }
            default -> {
                // One placeholder per id, with commas only between them: three ids give "DELETE
                // FROM FavoriteTopic WHERE id IN (?,?,?)".
                final StringBuilder builder = new StringBuilder();
                builder.append("DELETE FROM FavoriteTopic WHERE id IN (");
                final int count = entities.size();
                for (int index = 0; index < count; index++) {
                    builder.append("?");
                    if (index < count - 1) {
                        builder.append(",");
                    }
                }
                builder.append(")");
                final String sql = builder.toString();
                dao.__db.assertNotMainThread();
                dao.__db.assertNotSuspendingTransaction();
                final SupportSQLiteStatement statement = dao.__db.getOpenHelper()
                        .getWritableDatabase()
                        .compileStatement(sql);
                // Bind indexes start at 1 and follow the collection's iteration order, so they
                // match the placeholders one for one.
                int idx = 1;
                for (String id : (Collection<String>) entities) {
                    statement.bindString(idx, id);
                    ++idx;
                }
                dao.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    dao.__db.internalEndTransaction();
                }
            }
        }
    }
}
