// Stand-in for hilt-navigation-compose's hiltViewModel: the view model of the current owner (a
// navigation entry, else the activity), made by the activity's Hilt factory.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import coil.util.createHiltViewModelFactory
import coil.util.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val composer = currentComposer
    val owner = checkNotNull(LocalViewModelStoreOwner.getCurrent(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return viewModel(VM::class.java, owner, createHiltViewModelFactory(owner, composer), extras, composer) as VM
}
