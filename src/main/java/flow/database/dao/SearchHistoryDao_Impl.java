package flow.database.dao;

import androidx.room.RoomDatabase;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfSearchHistoryEntity;
    public final SearchHistoryDao_Impl$2 __preparedStmtOfDelete;
    public final SearchHistoryDao_Impl$2 __preparedStmtOfDeleteAll;

    public SearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSearchHistoryEntity = new SuggestDao_Impl$1(this, database, 14);
        // Both delete statements share one class. Id 0 gives the by-id delete and 1 the full
        // clear, as createQuery picks them.
        this.__preparedStmtOfDelete = new SearchHistoryDao_Impl$2(database, 0);
        this.__preparedStmtOfDeleteAll = new SearchHistoryDao_Impl$2(database, 1);
    }
}
