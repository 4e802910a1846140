package flow.database.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database with the insert adapter and delete-all statement that this DAO's generated
 * code uses.
 */
public final class ForumCategoryDao_Impl {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfForumCategoryEntity;
    public final SuggestDao_Impl$2 __preparedStmtOfDeleteAll;

    public ForumCategoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Each DAO here gives the same adapter class its own number: 12 here, and 13, 14 and 15
        // elsewhere.
        this.__insertionAdapterOfForumCategoryEntity = new SuggestDao_Impl$1(this, database, 12);
        this.__preparedStmtOfDeleteAll = new SuggestDao_Impl$2(this, database, 3);
    }
}
