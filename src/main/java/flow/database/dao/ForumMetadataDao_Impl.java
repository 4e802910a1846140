package flow.database.dao;

import androidx.room.RoomDatabase;

/**
 * Holds only an insert adapter, which gets number 13 from the shared adapter class.
 */
public final class ForumMetadataDao_Impl {
    public final RoomDatabase __db;
    public final SuggestDao_Impl$1 __insertionAdapterOfForumMetadata;

    public ForumMetadataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfForumMetadata = new SuggestDao_Impl$1(this, database, 13);
    }
}
