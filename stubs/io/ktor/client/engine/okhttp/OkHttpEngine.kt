// Stand-in for ktor's OkHttp engine: its configuration and the client it builds from; the app's
// HTTP client is not built on ktor, so nothing makes one.
package io.ktor.client.engine.okhttp

import java.net.Proxy
import okhttp3.OkHttpClient
import okhttp3.`OkHttpClient$Builder`

class OkHttpConfig {
    var preconfigured: OkHttpClient? = null
    var proxy: Proxy? = null
    var config: `OkHttpClient$Builder`.() -> Unit = {}
}

class OkHttpEngine(val config: OkHttpConfig) {
    companion object {
        @JvmStatic
        val okHttpClientPrototype: Lazy<OkHttpClient> = lazy { OkHttpClient(`OkHttpClient$Builder`()) }
    }
}
