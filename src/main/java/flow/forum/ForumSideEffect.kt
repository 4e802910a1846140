/*
 * The forum tree's one-shot event: open the category with the given id.
 */
package flow.forum

sealed interface ForumSideEffect {
    data class OpenCategory(val id: String) : ForumSideEffect
}
