/*
 * The favorites screen's one-shot event: open the topic with the given id.
 */
package flow.favorites

sealed interface FavoritesSideEffect {
    data class OpenTopic(val id: String) : FavoritesSideEffect
}
