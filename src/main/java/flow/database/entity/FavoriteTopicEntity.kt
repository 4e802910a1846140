/*
 * Stores a favorite topic whose torrent details may all be null, and turns it back into a Topic.
 */
package flow.database.entity

import flow.models.forum.Category
import flow.models.topic.Author
import flow.models.topic.BaseTopic
import flow.models.topic.Topic
import flow.models.topic.Torrent
import flow.models.topic.TorrentStatus

data class FavoriteTopicEntity(
    val id: String,
    val timestamp: Long,
    val title: String,
    val author: Author?,
    val category: Category?,
    val tags: String?,
    val status: TorrentStatus?,
    val date: Long?,
    val size: String?,
    val seeds: Int?,
    val leeches: Int?,
    val magnetLink: String?,
    val hasUpdate: Boolean,
) {
    /** A plain topic when no torrent field is set, else a torrent. */
    fun toTopic(): Topic =
        if (tags == null && status == null && size == null && seeds == null && leeches == null) {
            // date and magnetLink are not part of the test. A row that has only those two set
            // still becomes a BaseTopic, and both values are dropped.
            BaseTopic(id, title, author, category)
        } else {
            Torrent(id, title, author, category, tags, status, date, size, seeds, leeches, magnetLink)
        }
}
