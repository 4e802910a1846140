// Part of the server stand-in (see FlowServer): each user's favorite topics, kept in memory and
// seeded from data.json's "favorites", and one topic's torrent by id. The topics are data.json's
// "forumTopics", each with the category it is listed in.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FavoritesRoutes(data: JsonObject, forum: ForumRoutes) {
    private val topics = forum.allTopics
    private val favorites = data["favorites"]?.jsonObject.orEmpty()
        .mapValuesTo(mutableMapOf()) { (_, ids) -> ids.jsonArray.map { it.jsonPrimitive.content }.toMutableList() }

    /**
     * The answer, status and body, to a favorites or torrent call by the user with the given id
     * (null when the token is not valid).
     */
    fun answer(method: String, path: String, userId: String?): Pair<Int, JsonElement> {
        if (userId == null) return 401 to errorBody("Unauthorized")
        val id = path.substringAfterLast('/')
        val userFavorites = favorites.getOrPut(userId) { mutableListOf() }
        return when {
            method == "GET" && path == "/api/favorites" ->
                200 to JsonObject(mapOf("topics" to JsonArray(userFavorites.mapNotNull { topics[it] })))
            method == "PUT" && path.startsWith("/api/favorites/") -> {
                if (id !in topics) return 404 to errorBody("No such topic")
                if (id !in userFavorites) userFavorites += id
                200 to JsonObject(emptyMap())
            }
            method == "DELETE" && path.startsWith("/api/favorites/") ->
                if (userFavorites.remove(id)) 200 to JsonObject(emptyMap()) else 404 to errorBody("Not a favorite")
            method == "GET" && path.startsWith("/api/torrent/") -> topics[id]?.let { 200 to it } ?: (404 to errorBody("No such topic"))
            else -> 404 to errorBody("No such call")
        }
    }
}
