/*
 * The forum tree screen's states: loading, the loaded groups with their expansion flags, or a
 * failure whose cause may be null.
 */
package flow.forum

import flow.models.forum.ForumCategory

sealed interface ForumState {
    data object Loading : ForumState

    /** The top-level categories, each shown expanded or not. */
    data class Loaded(val forum: List<Expandable<ForumCategory>>) : ForumState

    data class Error(val exception: Throwable?) : ForumState
}
