// Stand-in for hilt-navigation-compose's and lifecycle-viewmodel-compose's view-model lookup,
// which the shrinker parked here: the owner's (the activity's Hilt) factory, and a view model
// kept in the owner's store, made once with the owner's creation extras.
@file:JvmName("HiltViewModels")

package coil.util

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.`ViewModelProvider$Factory`
import androidx.lifecycle.viewmodel.CreationExtras

fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): `ViewModelProvider$Factory`? =
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

fun viewModel(
    modelClass: Class<*>,
    owner: ViewModelStoreOwner,
    factory: `ViewModelProvider$Factory`?,
    extras: CreationExtras,
    composer: Composer,
): ViewModel {
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
    // A null factory throws here, while the library's viewModel falls back to the owner's default
    // factory.
    return owner.viewModelStore.get(key) ?: checkNotNull(factory).create(modelClass.asSubclass(ViewModel::class.java), extras)
        .also { owner.viewModelStore.put(key, it) }
}
