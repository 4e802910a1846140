// Stand-in for OkHttp's Request: method, address, headers and a UTF-8 JSON body.
package okhttp3

class Request(val url: String, val method: String, val headers: Map<String, String>, val body: String?)
