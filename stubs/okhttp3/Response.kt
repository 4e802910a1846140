// Stand-in for OkHttp's Response: the status code and the body as text.
package okhttp3

class Response(val code: Int, val body: String)
