// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner provided to the
// content (a navigation entry), else the activity that shows it.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    private val local = staticCompositionLocalOf<ViewModelStoreOwner?> { null }

    fun getCurrent(composer: Composer): ViewModelStoreOwner? =
        composer.consume(local) ?: composer.consume(LocalContext) as? ViewModelStoreOwner

    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides owner
}
