// Stand-in for androidx.lifecycle's owner interfaces: who keeps view models, and the factory and
// creation extras an owner gives by default.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: `ViewModelProvider$Factory`
    val defaultViewModelCreationExtras: CreationExtras
}
