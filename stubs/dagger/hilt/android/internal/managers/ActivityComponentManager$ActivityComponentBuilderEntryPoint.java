// Stand-in for Hilt's ActivityComponentManager$ActivityComponentBuilderEntryPoint marker, as the app's generated components implement it.
package dagger.hilt.android.internal.managers;

public interface ActivityComponentManager$ActivityComponentBuilderEntryPoint {
}
