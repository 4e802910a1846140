// Stand-in for OkHttp's Call: sends the request with java.net.HttpURLConnection, through the
// client's proxy, else the one its selector picks.
package okhttp3

import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URI

class Call(private val client: OkHttpClient, private val request: Request) {
    /**
     * Client interceptors never run here.
     */
    fun execute(): Response {
        val uri = URI(request.url)
        val proxy = client.proxy ?: client.proxySelector?.select(uri)?.firstOrNull() ?: Proxy.NO_PROXY
        val connection = uri.toURL().openConnection(proxy) as HttpURLConnection
        try {
            connection.requestMethod = request.method
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (request.body != null) {
                connection.doOutput = true
                // Every body is labelled JSON; OkHttp takes the type from the RequestBody.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(request.body.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return Response(code, stream?.use { it.readBytes() } ?: ByteArray(0))
        } finally {
            connection.disconnect()
        }
    }
}
