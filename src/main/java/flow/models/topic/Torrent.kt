package flow.models.topic

import flow.models.forum.Category

/** A topic that carries a torrent. */
data class Torrent(
    override val id: String,
    override val title: String,
    override val author: Author?,
    override val category: Category?,
    val tags: String?,
    val status: TorrentStatus?,
    val date: Long?,
    val size: String?,
    val seeds: Int?,
    val leeches: Int?,
    val magnetLink: String?,
) : Topic
