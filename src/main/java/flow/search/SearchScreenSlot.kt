/*
 * Supplies three composable slots of the search screen from one shared state and onAction, chosen
 * by classId: 0 builds the app bar from an AppBarState, 1 builds the scrolling list from the
 * content PaddingValues, and anything else shows an action from FavoriteActionLambda inside a
 * RowScope. Each branch first works out whether its argument changed and skips when nothing did.
 * The list branch also owns the SwipeState that its rows share.
 */
package flow.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import flow.designsystem.component.AppBarState
import flow.designsystem.component.LazyList
import flow.designsystem.theme.LocaleSpaces
import flow.topic.FavoriteActionLambda

@OptIn(InternalComposeApi::class)
class SearchScreenSlot(
    val state: SearchState,
    val onAction: (SearchAction) -> Unit,
    val dirty: Int,
    val classId: Int,
) : Function3<Any, Composer, Int, Unit> {
  override fun invoke(argument: Any, composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val appBarState = argument as AppBarState
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(appBarState)) 4 else 2)
                }
                // Skipping needs the masked flags to equal 18, the value in which the argument
                // reports unchanged (2), together with a composer that allows skipping.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Repacks the flags to match the parameter order of SearchScreenAppBar: dirty bits
                // 1–3 stay for state, the appBarState bits move up to 4–6, and dirty bits 4–6 move
                // to 7–9 for onAction, so dirty 0x14 and flags 0x4 give 0xA4.
                SearchScreenAppBar(
                    state,
                    appBarState,
                    onAction,
                    composer,
                    (dirty shl 3 and 0x380) or (dirty and 0xe) or (flags shl 3 and 0x70),
                )
            }
    
            1 -> {
                val padding = argument as PaddingValues
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Swipe state is remembered across recompositions
                composer.startReplaceableGroup(743893439)
                composer.startReplaceableGroup(-492369756)
                var swipeState = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, so a new SwipeState is created once
                // and stored, and later passes get back that same instance.
                if (swipeState == Composer.Empty) {
                    swipeState = SwipeState()
                    composer.updateRememberedValue(swipeState)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Fills the screen inside the given padding, adds medium vertical spacing from
                // LocaleSpaces, and hands state, onAction and the remembered SwipeState to
                // SearchScreenLambda for the items.
                LazyList(
                    Modifier.fillMaxSize().padding(padding),
                    null,
                    PaddingValues(vertical = composer.consume(LocaleSpaces).medium),
                    null, null, null, null, null,
                    SearchScreenLambda(state, onAction, dirty, swipeState as SwipeState, 0),
                    composer, 0, 250,
                )
            }
    
            else -> {
                val scope = argument as RowScope
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The action shows only while state is an AuthorisedSearchState and animates in or
                // out whenever that changes.
                scope.AnimatedVisibility(
                    state is SearchState.AuthorisedSearchState,
                    null, null, null, null,
                    composableLambda(composer, -1140760577, true, FavoriteActionLambda(dirty, 4, onAction)),
                    composer,
                    flags and 0xe or 0x180000,
                    30,
                )
            }
        }
    }
}
