// Part of the server stand-in (see FlowServer): a topic's pages of posts, from the forum's listed
// topics and the "topicPosts" of data.json, and a torrent topic's file, a real single-file torrent
// built from its "torrentFiles" data (a file of zero bytes of the given length).
package server

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class TopicPages(data: JsonObject, private val forum: ForumRoutes) {
    private val posts = data.getValue("topicPosts").jsonObject
    private val files = data.getValue("torrentFiles").jsonObject

    /** `GET /api/topic/{id}?page=n` and, signed in, `GET /api/download/{id}.torrent`. */
    fun route(exchange: HttpExchange, signedIn: Boolean) {
        val path = exchange.requestURI.path
        if (path.startsWith("/api/download/")) {
            if (!signedIn) return exchange.reply(401, errorBody("Unauthorized"))
            val file = files[path.removePrefix("/api/download/").removeSuffix(".torrent")]?.jsonObject
                ?: return exchange.reply(404, errorBody("No such torrent"))
            return exchange.replyBytes(200, "application/x-bittorrent", torrent(file))
        }
        val id = path.removePrefix("/api/topic/")
        val topic = forum.allTopics[id]
            ?: return exchange.reply(404, errorBody("No such topic"))
        val page = exchange.requestURI.query.orEmpty().split("&").firstOrNull { it.startsWith("page=") }?.removePrefix("page=")?.toInt() ?: 1
        val posts = posts[id]?.jsonArray.orEmpty()
        exchange.reply(200, buildJsonObject {
            put("topic", topic)
            put("page", page)
            put("pages", maxOf(1, (posts.size + PAGE_SIZE - 1) / PAGE_SIZE))
            put("posts", JsonArray(posts.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)))
        })
    }

    private fun torrent(file: JsonObject): ByteArray {
        val name = file.getValue("name").jsonPrimitive.content
        val length = file.getValue("length").jsonPrimitive.int
        val pieceLength = file.getValue("pieceLength").jsonPrimitive.int
        val pieces = ByteArrayOutputStream()
        for (start in 0 until length step pieceLength) {
            pieces.write(MessageDigest.getInstance("SHA-1").digest(ByteArray(minOf(pieceLength, length - start))))
        }
        val out = ByteArrayOutputStream()
        fun string(bytes: ByteArray) = out.write("${bytes.size}:".toByteArray() + bytes)
        out.write("d".toByteArray())
        string("announce".toByteArray()); string(file.getValue("announce").jsonPrimitive.content.toByteArray())
        string("info".toByteArray())
        out.write("d".toByteArray())
        string("length".toByteArray()); out.write("i${length}e".toByteArray())
        string("name".toByteArray()); string(name.toByteArray())
        string("piece length".toByteArray()); out.write("i${pieceLength}e".toByteArray())
        string("pieces".toByteArray()); string(pieces.toByteArray())
        out.write("ee".toByteArray())
        return out.toByteArray()
    }

    private companion object {
        const val PAGE_SIZE = 3
    }
}
