// Stand-in for OkHttp's OkHttpClient: makes calls that go through its proxy, else its proxy selector.
package okhttp3;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

public class OkHttpClient {
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final List<Interceptor> interceptors;

    public OkHttpClient(OkHttpClient$Builder builder) {
        this.proxy = builder.proxy;
        this.proxySelector = builder.proxySelector;
        this.interceptors = new ArrayList<>(builder.interceptors);
    }

    /** A builder holding this client's settings. */
    public OkHttpClient$Builder newBuilder() {
        // Only proxy, proxySelector and interceptors carry over; OkHttp's newBuilder copies every
        // setting.
        OkHttpClient$Builder builder = new OkHttpClient$Builder();
        builder.proxy = proxy;
        builder.proxySelector = proxySelector;
        builder.interceptors.addAll(interceptors);
        return builder;
    }

    public Call newCall(Request request) {
        return new Call(this, request);
    }
}
