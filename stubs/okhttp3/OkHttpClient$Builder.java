// Stand-in for OkHttp's OkHttpClient.Builder, with the fields the app's graph sets.
package okhttp3;

import java.util.concurrent.TimeUnit;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

public final class OkHttpClient$Builder {
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Object routeDatabase;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public Dispatcher dispatcher;
    public long connectTimeoutMillis;
    public long readTimeoutMillis;
    public long writeTimeoutMillis;

    public OkHttpClient$Builder proxy(Proxy proxy) {
        this.proxy = proxy;
        return this;
    }

    public OkHttpClient$Builder dispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    public OkHttpClient$Builder connectTimeout(long timeout, TimeUnit unit) {
        // Negative values pass unchecked; OkHttp throws.
        connectTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public OkHttpClient$Builder readTimeout(long timeout, TimeUnit unit) {
        readTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public OkHttpClient$Builder writeTimeout(long timeout, TimeUnit unit) {
        writeTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    /**
     * The client keeps only proxy, proxySelector and interceptors; OkHttp keeps timeouts and
     * dispatcher too.
     */
    public OkHttpClient build() {
        return new OkHttpClient(this);
    }
}
