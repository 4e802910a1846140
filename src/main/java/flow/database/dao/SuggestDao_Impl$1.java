/*
 * One EntityInsertionAdapter class serves every DAO, switching on $r8$classId both for the INSERT
 * text and for how an entity's fields are bound. createQuery and bind must agree: for each code,
 * bind fills exactly the ? slots that the query lists, in column order. Entities arrive as Object
 * and are cast in each case, so giving an adapter the wrong entity type fails with
 * ClassCastException at bind time. Nullable values go through bindNullable, and the two topic
 * tables share bindTopic.
 */
package flow.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flow.database.entity.BookmarkEntity;
import flow.database.entity.EndpointEntity;
import flow.database.entity.FavoriteSearchEntity;
import flow.database.entity.FavoriteTopicEntity;
import flow.database.entity.ForumCategoryEntity;
import flow.database.entity.ForumMetadata;
import flow.database.entity.SearchHistoryEntity;
import flow.database.entity.SuggestEntity;
import flow.database.entity.VisitedTopicEntity;

import okio.Okio;

/**
 * The insert adapter of every DAO; $r8$classId picks the table: 7 FavoriteSearch, 8 Bookmark, 9 Suggest, 10 Endpoint,
 * 11 FavoriteTopic, 12 ForumCategory, 13 ForumMetadata, 14 Search, any other VisitedTopic. A row
 * with the same key is replaced.
 */
public final class SuggestDao_Impl$1 extends EntityInsertionAdapter<Object> {
    /**
     * Set once in the constructor. A code outside 7 to 14 falls to the VisitedTopic case in both
     * switches.
     */
    public final int $r8$classId;
    /**
     * The DAO that created this adapter.
     */
    public final Object this$0;

    public SuggestDao_Impl$1(Object dao, RoomDatabase database, int classId) {
        super(database);
        this.$r8$classId = classId;
        this.this$0 = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 7:
                return "INSERT OR REPLACE INTO `FavoriteSearch` (`id`) VALUES (?)";
            case 8:
                return "INSERT OR REPLACE INTO `Bookmark` (`id`,`timestamp`,`category`,`topics`,`newTopics`) VALUES (?,?,?,?,?)";
            case 9:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT
                // id. Any other id overwrites that row.
                return "INSERT OR REPLACE INTO `Suggest` (`id`,`timestamp`,`suggest`) VALUES (nullif(?, 0),?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `Endpoint` (`host`) VALUES (?)";
            case 11:
                return "INSERT OR REPLACE INTO `FavoriteTopic` (`id`,`timestamp`,`title`,`author`,`category`,`tags`,`status`,`date`,`size`,`seeds`,`leeches`,`magnetLink`,`hasUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `ForumCategory` (`id`,`name`,`parentId`,`orderIndex`) VALUES (?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `ForumMetadata` (`id`,`lastUpdatedTimestamp`) VALUES (?,?)";
            case 14:
                // The same nullif rule applies to search history. Id 0 adds a new entry, while id
                // 5, for example, replaces entry 5.
                return "INSERT OR REPLACE INTO `Search` (`id`,`timestamp`,`query`,`sort`,`order`,`period`,`author`,`categories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `VisitedTopic` (`id`,`timestamp`,`title`,`author`,`category`,`tags`,`status`,`date`,`size`,`seeds`,`leeches`,`magnetLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.$r8$classId) {
            case 7:
                statement.bindLong(1, ((FavoriteSearchEntity) obj).getId());
                return;
            case 8: {
                BookmarkEntity entity = (BookmarkEntity) obj;
                statement.bindString(1, entity.getId());
                statement.bindLong(2, entity.getTimestamp());
                // These three columns are NOT NULL in Bookmark, so their converted text is bound
                // with bindString rather than bindNullable.
                statement.bindString(3, Okio.fromCategory(entity.getCategory()));
                statement.bindString(4, Okio.fromStringList(entity.getTopics()));
                statement.bindString(5, Okio.fromStringList(entity.getNewTopics()));
                return;
            }
            case 9: {
                SuggestEntity entity = (SuggestEntity) obj;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTimestamp());
                statement.bindString(3, entity.getSuggest());
                return;
            }
            case 10:
                statement.bindString(1, ((EndpointEntity) obj).getHost());
                return;
            case 11: {
                FavoriteTopicEntity entity = (FavoriteTopicEntity) obj;
                // Author and category are turned into text first. If the result is null,
                // bindNullable stores NULL.
                bindTopic(statement, entity.getId(), entity.getTimestamp(), entity.getTitle(), Okio.fromAuthor(entity.getAuthor()),
                        Okio.fromCategory(entity.getCategory()), entity.getTags(), entity.getStatus(), entity.getDate(),
                        entity.getSize(), entity.getSeeds(), entity.getLeeches(), entity.getMagnetLink());
                // Slots 1 to 12 come from bindTopic. hasUpdate goes in as 1 or 0 for its NOT NULL
                // INTEGER column.
                statement.bindLong(13, entity.getHasUpdate() ? 1L : 0L);
                return;
            }
            case 12: {
                ForumCategoryEntity entity = (ForumCategoryEntity) obj;
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                // parentId may be null and is then stored as NULL.
                bindNullable(statement, 3, entity.getParentId());
                statement.bindLong(4, entity.getOrderIndex());
                return;
            }
            case 13: {
                ForumMetadata entity = (ForumMetadata) obj;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getLastUpdatedTimestamp());
                return;
            }
            case 14: {
                SearchHistoryEntity entity = (SearchHistoryEntity) obj;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTimestamp());
                bindNullable(statement, 3, entity.getQuery());
                // Sort, order and period are stored by enum constant name, so renaming a constant
                // changes the text written for it.
                statement.bindString(4, entity.getSort().name());
                statement.bindString(5, entity.getOrder().name());
                statement.bindString(6, entity.getPeriod().name());
                bindNullable(statement, 7, Okio.fromAuthor(entity.getAuthor()));
                // Author and categories are converted to text, and a null result stays NULL.
                bindNullable(statement, 8, Okio.fromCategories(entity.getCategories()));
                return;
            }
            default: {
                VisitedTopicEntity entity = (VisitedTopicEntity) obj;
                bindTopic(statement, entity.getId(), entity.getTimestamp(), entity.getTitle(), Okio.fromAuthor(entity.getAuthor()),
                        Okio.fromCategory(entity.getCategory()), entity.getTags(), entity.getStatus(), entity.getDate(),
                        entity.getSize(), entity.getSeeds(), entity.getLeeches(), entity.getMagnetLink());
            }
        }
    }

    // The twelve columns that FavoriteTopic and VisitedTopic share, in the same order.
    private static void bindTopic(SupportSQLiteStatement statement, String id, long timestamp, String title, String author,
                                  String category, String tags, Enum status, Long date, String size, Integer seeds,
                                  Integer leeches, String magnetLink) {
        // Indices 1 to 12 follow the column order of both INSERT statements. For FavoriteTopic,
        // the caller binds hasUpdate at 13.
        statement.bindString(1, id);
        statement.bindLong(2, timestamp);
        statement.bindString(3, title);
        bindNullable(statement, 4, author);
        bindNullable(statement, 5, category);
        bindNullable(statement, 6, tags);
        // status is written as its enum constant name, and a null status stays NULL.
        bindNullable(statement, 7, status == null ? null : status.name());
        bindNullable(statement, 8, date);
        bindNullable(statement, 9, size);
        // seeds and leeches are widened to Long so bindNullable takes its bindLong branch.
        bindNullable(statement, 10, seeds == null ? null : seeds.longValue());
        bindNullable(statement, 11, leeches == null ? null : leeches.longValue());
        bindNullable(statement, 12, magnetLink);
    }

    /**
     * Handles only null, Long and String. Any other type, such as an Integer, fails the String
     * cast with ClassCastException.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindString(index, (String) value);
        }
    }
}
