// Stand-in for OkHttp's OkHttpClient: makes calls that go through its proxy selector.
package okhttp3;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

public class OkHttpClient {
    public final ProxySelector proxySelector;
    public final List<Interceptor> interceptors;

    public OkHttpClient(OkHttpClient$Builder builder) {
        this.proxySelector = builder.proxySelector;
        this.interceptors = new ArrayList<>(builder.interceptors);
    }

    public Call newCall(Request request) {
        return new Call(this, request);
    }
}
