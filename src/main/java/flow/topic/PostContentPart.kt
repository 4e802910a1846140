/*
 * Dispatches one of seventeen composable calls from a single lambda class. variant picks the call
 * and decides what the Any? content holds: a post Content, a lazy list, grid or pager item
 * provider, a window layout, a navigator, a view model and so on. Most variants forward the stored
 * changed value as updateChangedFlags(changed or 1). The lazy list, grid and pager variants
 * instead treat changed as an absolute item index, used to find the interval that contains it and
 * the item's position inside that interval. Those three, along with the icon and illustration
 * variants, first try to skip when the composer reports skipping.
 */
package flow.topic

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.DialogLayout
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.compose.DialogNavigator
import coil.size._Sizes
import coil.util._Bitmaps
import coil.util._Logs
import flow.designsystem.component.ConfirmationDialogState
import flow.domain.model.endpoint.EndpointStatus
import flow.models.topic.Content
import flow.navigation.NavigationController
import flow.rating.RatingStarState
import flow.rating.RatingViewModel
import flow.designsystem.utils.TuplesKt
import okio.Utf8

/**
 * content is cast according to variant, so pairing a variant with a different content type throws
 * ClassCastException on invoke.
 */
class PostContentPart(
    private val content: Any?,
    private val changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> _Logs.PostContent(
                content as Content,
                composer,
                _Bitmaps.updateChangedFlags(changed or 1)
            )
            1 -> (content as InfiniteTransition)
                .`run$animation_core_release`(composer, _Bitmaps.updateChangedFlags(changed or 1))
            2 -> {
                // Nothing changed and recomposition may be skipped.
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val impl = content as LazyListItemProviderImpl
                // intervals[changed] returns the interval whose range contains index changed, and
                // subtracting its startIndex gives the local index. For an interval starting at 10
                // and changed = 13, item 3 of that interval is composed in the provider's item
                // scope.
                impl.intervalContent.intervals[changed].let {
                    (it.value as LazyListInterval).item
                        .invoke(impl.itemScope, changed - it.startIndex, composer, 0)
                }
            }
            3 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content as LazyGridItemProviderImpl)
                    .intervalContent.intervals[changed].let {
                        (it.value as LazyGridInterval).item
                            .invoke(LazyGridItemScopeImpl, changed - it.startIndex, composer, 6)
                    }
            }
            4 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content as PagerLazyLayoutItemProvider)
                    .intervalContent.intervals.get(changed).let {
                        (it.value as PagerIntervalContent).item
                            .invoke(PagerScopeImpl, changed - it.startIndex, composer, 0)
                    }
            }
            5 -> _Bitmaps.TextFieldCursorHandle(content as TextFieldSelectionManager, composer, _Bitmaps.updateChangedFlags(changed or 1))
            6 -> (content as ComposeView).Content(composer, _Bitmaps.updateChangedFlags(changed or 1))
            7 -> (content as DialogLayout).Content(composer, _Bitmaps.updateChangedFlags(changed or 1))
            8 -> (content as PopupLayout).Content(composer, _Bitmaps.updateChangedFlags(changed or 1))
            9 -> _Sizes.DialogHost(content as DialogNavigator, composer, _Bitmaps.updateChangedFlags(changed or 1))
            10 -> _Logs.ConnectionStatusIcon(content as EndpointStatus, composer, _Bitmaps.updateChangedFlags(changed or 1))
            11 -> _Sizes.ConfirmationDialog(content as ConfirmationDialogState, composer, _Bitmaps.updateChangedFlags(changed or 1))
            12 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Keeps the bits of changed in 0xe and then adds 0x30, so changed = 4 passes 0x34.
                _Sizes.Icon_ww6aTOc(content as Utf8, null, null, 0L, composer, changed and 0xe or 0x30, 12)
            }
            13 -> {
                if ((flags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // content may be null here because it is cast to Int?. changed = 0x400 becomes 2
                // after shifting right by 9 and masking with 0xe.
                _Sizes.Illustration((content as Int?), composer, changed shr 9 and 0xe)
            }
            14 -> _Sizes.RatingDialog(content as RatingViewModel, composer, _Bitmaps.updateChangedFlags(changed or 1))
            15 -> _Sizes.RatingStar(content as RatingStarState, composer, _Bitmaps.updateChangedFlags(changed or 1))
            else -> TuplesKt.MobileNavigation(content as NavigationController, composer, _Bitmaps.updateChangedFlags(changed or 1))
        }
    }
}
