/*
 * Fields every topic has; Torrent implements them and adds torrent details.
 */
package flow.models.topic

import flow.models.forum.Category

/** A forum topic; author and category may be unknown. */
interface Topic {
    val id: String
    val title: String
    val author: Author?
    val category: Category?
}
