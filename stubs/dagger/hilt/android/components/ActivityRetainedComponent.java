// Stand-in for Hilt's ActivityRetainedComponent marker, as the app's generated components implement it.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
