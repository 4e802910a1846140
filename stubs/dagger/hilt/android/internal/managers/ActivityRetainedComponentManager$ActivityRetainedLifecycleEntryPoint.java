// Stand-in for Hilt's ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint marker, as the app's generated components implement it.
package dagger.hilt.android.internal.managers;

public interface ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint {
}
