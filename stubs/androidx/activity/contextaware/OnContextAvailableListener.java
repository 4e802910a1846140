// Stand-in for androidx.activity's OnContextAvailableListener, in the no-argument form the app's
// activities implement.
package androidx.activity.contextaware;

public interface OnContextAvailableListener {
    void onContextAvailable();
}
