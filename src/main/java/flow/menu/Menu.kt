/*
 * Draws the menu screen and supplies the LazyListScope helpers that add its rows. MenuScreen
 * collects the MenuViewModel's state and side effects: opening the login, opening a link in
 * another app, or asking for confirmation before clearing data, whose positive button sends the
 * matching confirmation action back through onAction. The list itself is built from the state
 * inside the Scaffold, while the row helpers wrap labels, clickable items and selectors in list
 * items.
 */
package flow.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import flow.designsystem.component.ConfirmationDialog
import flow.designsystem.component.ConfirmationDialogState
import flow.designsystem.component.Scaffold
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.models.settings.SyncPeriod
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** The menu: the account, settings, clearing the local data after a confirmation, and links. */
@Composable
fun MenuScreen(openLogin: () -> Unit) {
    val viewModel: MenuViewModel = hiltViewModel()
    val state by viewModel.collectAsState()
    // Remembered per view model, so every row click reuses one handler across recompositions.
    val onAction: (Any?) -> Any? = remember(viewModel) { MenuScreenHandler(viewModel, 0) }
    // Remembered, so a confirmation shown from a side effect survives the recompositions that
    // follow.
    val confirmation = remember { ConfirmationDialogState() }
    // Captured during composition because the side-effect lambda cannot read composition locals
    // itself.
    val context = LocalContext.current
    viewModel.collectSideEffect { effect ->
        when (effect) {
            MenuSideEffect.OpenLogin -> openLogin()
            is MenuSideEffect.OpenLink -> try {
                // If no installed app handles the link, the exception is caught and the click does
                // nothing.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.link)))
            } catch (_: ActivityNotFoundException) {
            }
            is MenuSideEffect.ShowConfirmation -> confirmation.show(
                title = when (effect.action) {
                    // The title follows the action the user clicked; this when and the one below
                    // must cover the same three actions.
                    MenuAction.ConfirmableAction.ClearFavorites -> R.string.menu_clear_favorites_confirmation
                    MenuAction.ConfirmableAction.ClearBookmarks -> R.string.menu_clear_bookmarks_confirmation
                    MenuAction.ConfirmableAction.ClearHistory -> R.string.menu_clear_history_confirmation
                },
                positiveButtonText = R.string.menu_clear,
            ) {
                // Only the positive button sends this, so a Confirmation action reaches onAction
                // only after the user agrees.
                onAction(
                    when (effect.action) {
                        MenuAction.ConfirmableAction.ClearFavorites -> MenuAction.ClearFavoritesConfirmation
                        MenuAction.ConfirmableAction.ClearBookmarks -> MenuAction.ClearBookmarksConfirmation
                        MenuAction.ConfirmableAction.ClearHistory -> MenuAction.ClearHistoryConfirmation
                    },
                )
            }
        }
    }
    Scaffold { padding -> `MenuScreenKt$menuItem$1`(10, state, onAction).invoke(padding, currentComposer, 0) }
    // Draws the dialog whose content show() filled in; it shares the remembered state with the
    // side-effect handler above.
    ConfirmationDialog(confirmation)
}

/** A section's label in the menu list. */
fun LazyListScope.menuSectionLabel(label: ComposableLambdaImpl) = item { label.invoke(currentComposer, 0) }

/** A menu row: [text] that runs [onClick]. */
fun LazyListScope.menuItem(text: ComposableLambdaImpl, onClick: () -> Any?) =
    item { `MenuScreenKt$menuItem$1`(0, text, onClick).invoke(this, currentComposer, 0) }

@Composable
fun MenuItem(text: Function2<Composer, Int, Any?>, onClick: () -> Any?) {
    // The click's result is dropped; only the call matters.
    Surface(onClick = { onClick() }) { text(currentComposer, 0) }
}

/** A sync-period selector of the menu list. */
fun LazyListScope.menuSyncSelectionItem(
    title: ComposableLambdaImpl,
    items: List<*>,
    selected: SyncPeriod,
    labelMapper: `MenuScreenKt$MenuScreen$5$1$1$2`,
    onSelect: `MenuScreenKt$MenuScreen$5$1$1$3`,
) = item { `MenuScreenKt$menuSelectionItem$1`(title, items, selected, labelMapper, onSelect, 1).invoke(this, currentComposer, 0) }

/**
 * A setting with its current value; a click opens a dropdown of [items] (labelled by
 * [labelMapper]), and choosing one hands it to [onSelect].
 */
@Composable
fun MenuSelectionItem(
    title: Function2<*, *, *>,
    items: List<*>,
    selected: Any?,
    labelMapper: Function3<*, *, *, *>,
    onSelect: Function1<*, *>,
) {
    // Each selector keeps its own open flag, starting closed, and hands that same state to both
    // the click handler and the content.
    val showDropdown = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    Surface(onClick = { `MenuScreenKt$MenuSelectionItem$2$1`(showDropdown, 0).invoke() }) {
        // labelMapper is cast unchecked to a function of Any? arguments, so a mapper with other
        // parameter types fails only when it is called.
        SelectionItemContent(title, 0, labelMapper as Function3<Any?, Any?, Any?, Any?>, selected, items, showDropdown, onSelect)
            .invoke(this, currentComposer, 0)
    }
}
