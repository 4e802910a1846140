/*
 * A category page's one-shot navigation events: go back, or open a category or topic by id.
 */
package flow.forum.category

sealed interface CategorySideEffect {
    data object Back : CategorySideEffect

    data class OpenCategory(val id: String) : CategorySideEffect

    data class OpenTopic(val id: String) : CategorySideEffect
}
