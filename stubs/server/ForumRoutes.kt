// Part of the server stand-in (see FlowServer): the forum tree and the pages of its categories,
// computed from the "forum" tree and the "forumTopics" lists of data.json.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ForumRoutes(data: JsonObject) {
    val tree: JsonObject = data.getValue("forum").jsonObject
    private val topics = data.getValue("forumTopics").jsonObject

    /** Every category of the tree by id, root aside. */
    val categories: Map<String, JsonObject> = buildMap {
        fun add(node: JsonObject) {
            node["children"]?.jsonArray?.forEach {
                put(it.jsonObject.getValue("id").jsonPrimitive.content, it.jsonObject)
                add(it.jsonObject)
            }
        }
        add(tree)
    }

    /** The listed topics of a category, each with its category. */
    fun topicsOf(id: String): List<JsonObject> {
        val category = categories[id] ?: return emptyList()
        return topics[id]?.jsonArray.orEmpty().map {
            JsonObject(it.jsonObject + ("category" to JsonObject(mapOf("id" to JsonPrimitive(id), "name" to category.getValue("name")))))
        }
    }

    /** Every listed topic, each with its category, by id. */
    val allTopics: Map<String, JsonObject> by lazy { categories.keys.flatMap { topicsOf(it) }.associateBy { it.getValue("id").jsonPrimitive.content } }

    /** `GET /api/forum` gives the tree; `GET /api/forum/{id}?page=n` a page of that category; null: no such page. */
    fun answer(path: String, query: String?): JsonObject? {
        if (path == "/api/forum") return tree
        val id = path.removePrefix("/api/forum/")
        val category = categories[id] ?: return null
        val page = query?.split('&')?.firstOrNull { it.startsWith("page=") }?.removePrefix("page=")?.toIntOrNull() ?: 1
        val all = topicsOf(id)
        val pages = maxOf(1, (all.size + PAGE_SIZE - 1) / PAGE_SIZE)
        if (page !in 1..pages) return null
        return buildJsonObject {
            put("id", id)
            put("name", category.getValue("name"))
            put("page", page)
            put("pages", pages)
            put("children", JsonArray(category["children"]?.jsonArray.orEmpty().map {
                JsonObject(mapOf("id" to it.jsonObject.getValue("id"), "name" to it.jsonObject.getValue("name")))
            }))
            put("topics", JsonArray(all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)))
        }
    }

    companion object {
        const val PAGE_SIZE = 5
    }
}
