// Stand-in for Hilt's HiltViewModelFactory$ViewModelFactoriesEntryPoint marker, as the app's generated components implement it.
package dagger.hilt.android.internal.lifecycle;

public interface HiltViewModelFactory$ViewModelFactoriesEntryPoint {
}
