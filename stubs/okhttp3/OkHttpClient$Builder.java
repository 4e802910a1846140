// Stand-in for OkHttp's OkHttpClient.Builder, with the fields the app's graph sets.
package okhttp3;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

public final class OkHttpClient$Builder {
    public ProxySelector proxySelector;
    public Object routeDatabase;
    public final List<Interceptor> interceptors = new ArrayList<>();
}
