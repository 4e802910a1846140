// Stand-in for Hilt's DefaultViewModelFactories$ActivityEntryPoint marker, as the app's generated components implement it.
package dagger.hilt.android.internal.lifecycle;

public interface DefaultViewModelFactories$ActivityEntryPoint {
}
