// Stand-in for OkHttp's Dispatcher: the policy of asynchronous calls, which the stand-in client
// does not make.
package okhttp3;

public final class Dispatcher {
}
