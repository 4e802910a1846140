// Stand-in for OkHttp's Interceptor (only the type is used so far).
package okhttp3;

public interface Interceptor {
}
