/*
 * Renders one lazy list item by sending the captured title, items, selected value, label mapper
 * and select callback, unchanged, to one of two selection item composables. The values are fixed
 * at construction, and invoke reads them on every composition. Before drawing, invoke checks
 * whether this composition can be skipped.
 */
package flow.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import coil.size._Sizes
import flow.models.settings.SyncPeriod
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item showing a selection item: variant 0 is the plain selection item,
 * any other variant is the sync period selection item.
 */
class `MenuScreenKt$menuSelectionItem$1`(
    title: ComposableLambdaImpl,
    items: List<*>,
    selected: Any?,
    labelMapper: `MenuScreenKt$MenuScreen$5$1$1$2`,
    onSelect: `MenuScreenKt$MenuScreen$5$1$1$3`,
    variant: Int,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Only zero selects MenuSelectionItem; every other value, negative ones included, selects the
     * sync period item.
     */
    @JvmField val variant: Int = variant
    @JvmField val title: Function2<*, *, *> = title
    @JvmField val items: List<*> = items
    /**
     * Held as Any? so one class serves both variants; only the non-zero branch narrows it.
     */
    @JvmField val selected: Any? = selected
    @JvmField val labelMapper: Function3<*, *, *, *> = labelMapper
    @JvmField val onSelect: Function1<*, *> = onSelect

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Both branches check the same skip rule before drawing. Only the item composable they
        // call differs.
        when (variant) {
            0 -> {
                // Skipping happens only when the flags report no change and the composer is
                // skipping.
                if ((changed and 0x51) == 16) {
                    // The composer must be a ComposerImpl, or this cast throws.
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        // Returning right after skipToGroupEnd keeps the item as it was last
                        // drawn, without calling either item composable.
                        impl.skipToGroupEnd()
                        return
                    }
                }
                _Sizes.MenuSelectionItem(title, items, selected, labelMapper, onSelect, composer, 64)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // In this branch, selected must be a SyncPeriod; any other value makes the cast
                // throw.
                _Sizes.`_access$MenuSyncSelectionItem`(
                    title,
                    items,
                    selected as SyncPeriod,
                    labelMapper,
                    onSelect,
                    composer,
                    64,
                )
            }
        }
    }
}
