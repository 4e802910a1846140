// Stand-in for OkHttp's Response: the status code and the body, as bytes and as text.
package okhttp3

class Response(val code: Int, val bytes: ByteArray) {
    val body: String get() = bytes.decodeToString()
}
