// Part of the server stand-in (see FlowServer): the search over the topics of data.json's
// "forumTopics", by title text, author, categories and period, sorted by any of the six keys.
package server

import java.net.URLDecoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class SearchRoutes(private val forum: ForumRoutes) {
    /** `GET /api/search?query=&author=&categories=a,b&period=&sort=&order=&page=n`; null: no such page. */
    fun answer(rawQuery: String?): JsonObject? {
        val params = rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val text = params["query"].orEmpty()
        val author = params["author"]
        val categories = params["categories"]?.split(',')?.filter { it.isNotEmpty() }?.toSet()
        val since = System.currentTimeMillis() - (PERIOD_DAYS[params["period"]] ?: 0L) * DAY
        val found = forum.allTopics.values.filter { topic ->
            topic.text("title").orEmpty().contains(text, ignoreCase = true) &&
                (author == null || topic["author"]?.jsonObject?.text("name").equals(author, ignoreCase = true)) &&
                (categories == null || topic.getValue("category").jsonObject.text("id") in categories) &&
                (params["period"] in listOf(null, "ALL_TIME") || (topic.number("date") ?: 0L) >= since)
        }
        val sorted = when (params["sort"]) {
            "TITLE" -> found.sortedBy { it.text("title").orEmpty().lowercase() }
            "DOWNLOADED" -> found.sortedBy { it.number("downloaded") ?: 0L }
            "SEEDS" -> found.sortedBy { it.number("seeds") ?: 0L }
            "LEECHES" -> found.sortedBy { it.number("leeches") ?: 0L }
            "SIZE" -> found.sortedBy { bytes(it.text("size")) }
            else -> found.sortedBy { it.number("date") ?: 0L }
        }.let { if (params["order"] == "ASCENDING") it else it.reversed() }
        val page = params["page"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (sorted.size + ForumRoutes.PAGE_SIZE - 1) / ForumRoutes.PAGE_SIZE)
        if (page !in 1..pages) return null
        return buildJsonObject {
            put("page", page)
            put("pages", pages)
            put("topics", JsonArray(sorted.drop((page - 1) * ForumRoutes.PAGE_SIZE).take(ForumRoutes.PAGE_SIZE)))
        }
    }

    private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.content

    private fun JsonObject.number(name: String): Long? = this[name]?.jsonPrimitive?.longOrNull

    /** "7.9 GB" in bytes; no size counts as 0. */
    private fun bytes(size: String?): Double {
        val (value, unit) = size?.split(' ')?.takeIf { it.size == 2 } ?: return 0.0
        return (value.toDoubleOrNull() ?: 0.0) * Math.pow(1024.0, listOf("B", "KB", "MB", "GB", "TB").indexOf(unit).coerceAtLeast(0).toDouble())
    }

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        val PERIOD_DAYS = mapOf("TODAY" to 1L, "LAST_THREE_DAYS" to 3L, "LAST_WEEK" to 7L, "LAST_TWO_WEEKS" to 14L, "LAST_MONTH" to 30L)
    }
}
