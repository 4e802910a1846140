/*
 * Builds the search-history screen from the view model's state. The stateful entry collects side
 * effects and state and hands them to a stateless screen, which fills the scaffold's bar, button
 * and body slots. Saved searches are drawn as swipeable rows. Pinned and recent rows share one row
 * builder and differ only in the label and callback of their right-hand action. Each row's layout
 * resets its drag offset whenever the shared swipe state moves to another key, so only one row
 * stays open.
 */
package flow.search

import flow.menu.MenuScreenHandler
import flow.menu.`MenuScreenKt$menuItem$1`
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.AppBarContainer
import flow.designsystem.component.AppBarState
import flow.designsystem.component.LocalScrollState
import flow.designsystem.component.Scaffold
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.models.search.Filter
import flow.models.search.Search
import kotlinx.coroutines.CoroutineScope
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** The search history of [viewModel]; its side effects open the login, a search's results or the input. */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel,
    openLogin: () -> Unit,
    openSearchInput: () -> Unit,
    openSearch: (Filter) -> Unit,
) {
    // remember has no keys here, so the handler keeps the three callbacks from the first
    // composition for as long as this call stays in the tree.
    val sideEffectHandler = remember { SearchSideEffectHandler(openLogin, openSearch, openSearchInput) }
    viewModel.collectSideEffect { sideEffectHandler.handle(it) }
    // The delegate reads the latest state on each recomposition, so the stateless screen below
    // always gets the current value.
    val state by viewModel.collectAsState()
    // Keyed on the view model, the handler built with it and 13 is reused across recompositions
    // and rebuilt only if a different view model arrives; it is then cast to the action callback
    // the stateless screen expects.
    SearchScreen(state, remember(viewModel) { MenuScreenHandler(viewModel, 13) } as (SearchAction) -> Unit)
}

@Composable
fun SearchScreen(state: SearchState, onAction: (SearchAction) -> Unit) {
    // The composer is taken once here and passed into every slot call, since the slots invoke
    // function objects that take it as an argument.
    val composer = currentComposer
    // The bar and the body come from the same slot type with index 0 and 1, and the app bar's own
    // row uses index 2, all given the same state and action callback.
    Scaffold(
        topBar = { appBarState -> SearchScreenSlot(state, onAction, 0, 0)(appBarState, composer, 0) },
        floatingActionButton = { EmptyLambda(Modifier, 0, 1, 1)(composer, 0) },
        content = { padding -> SearchScreenSlot(state, onAction, 0, 1)(padding, composer, 0) },
    )
}

/** The app bar: the title and, while signed in, the action that opens the search input. */
@Composable
fun SearchScreenAppBar(state: SearchState, appBarState: AppBarState, onAction: (SearchAction) -> Unit) {
    val composer = currentComposer
    AppBarContainer(appBarState = appBarState) {
        Row {
            Text(text = stringResource(R.string.search_title))
            SearchScreenSlot(state, onAction, 0, 2)(this, composer, 0)
        }
    }
}

fun SearchScreenAppBar(state: SearchState, appBarState: AppBarState, onAction: (SearchAction) -> Unit, composer: Composer, changed: Int) =
    SearchScreenAppBar(state, appBarState, onAction)

/** Shown when the history is empty. */
@Composable
fun EmptyContent() {
    Text(text = stringResource(R.string.search_history_empty))
}

/** Shown while the history loads. */
fun LazyListScope.loadingItem() {
    item { Text(text = stringResource(R.string.search_loading)) }
}

/** Shown signed out: the history needs a login. */
@Composable
fun UnauthenticatedContent(onLoginClicked: () -> Unit) {
    Column {
        Text(text = stringResource(R.string.search_login_required))
        TextButton(text = stringResource(R.string.search_login), onClick = onLoginClicked)
    }
}

fun Empty(modifier: Modifier?, composer: Composer, changed: Int, default: Int) = EmptyContent()

/** While the screen's list can scroll up, a button that scrolls it back to its top. */
fun ScrollBackFloatingActionButton(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val scrollState = LocalScrollState.current
    // The visibility follows canScrollUp, so the button animates in once the list leaves its top
    // and out again on return; a null modifier falls back to the empty Modifier.
    AnimatedVisibility(visible = scrollState.canScrollUp) {
        `MenuScreenKt$menuItem$1`(6, modifier ?: Modifier, scrollState).invoke(this, composer)
    }
}

/** The place of the forum's root in a list of categories. */
fun RootCategoryStub(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    Text(text = stringResource(R.string.search_categories_root))
}

fun PinnedHeader(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    Text(text = stringResource(R.string.search_pinned))
}

/** A pinned search: swiped or its buttons unpin or delete it. */
fun PinnedSearch(
    modifier: Modifier, search: Search, swipeState: SwipeState,
    onClick: () -> Unit, onUnpinClick: () -> Unit, onDeleteClick: () -> Unit, composer: Composer, changed: Int,
) = SearchRow(modifier, search, swipeState, onClick, R.string.search_unpin, onUnpinClick, onDeleteClick)

/** A recent search: swiped or its buttons pin or delete it. */
fun HistorySearch(
    modifier: Modifier, search: Search, swipeState: SwipeState,
    onClick: () -> Unit, onPinClick: () -> Unit, onDeleteClick: () -> Unit, composer: Composer, changed: Int,
) = SearchRow(modifier, search, swipeState, onClick, R.string.search_pin, onPinClick, onDeleteClick)

/**
 * Shared by pinned and recent rows: the left side always deletes, and the right side runs
 * whichever pin action and label the caller passed, so a pinned row offers unpin and a recent row
 * offers pin.
 */
@Composable
private fun SearchRow(
    modifier: Modifier, search: Search, swipeState: SwipeState,
    onClick: () -> Unit, pinLabel: Int, onPinClick: () -> Unit, onDeleteClick: () -> Unit,
) {
    // Both labels resolve here, in the composable body, so the action lambdas below only capture
    // strings.
    val pinText = stringResource(pinLabel)
    val deleteText = stringResource(R.string.search_delete)
    // A full drag and the matching button call the same callback, so swiping left and pressing
    // delete both reach onDeleteClick.
    SwipeLayoutLambda(
        id = search.id,
        swipeState = swipeState,
        modifier = modifier,
        onLeftActionTriggered = onDeleteClick,
        onRightActionTriggered = onPinClick,
        leftAction = { TextButton(text = deleteText, onClick = onDeleteClick) },
        rightAction = { TextButton(text = pinText, onClick = onPinClick) },
        content = { PinnedSearchLambda(search, onClick, 0, 0)(currentComposer, 0) },
    )()
}

/**
 * A row that slides over its actions: dragging past a side's threshold and letting go runs that
 * side's action (the right one first); one row of [swipeState] is open at a time. The actions also
 * sit beside the row as buttons, as there is no drag here.
 */
@Composable
fun SwipeLayout(
    id: Int,
    swipeState: SwipeState,
    modifier: Modifier = Modifier,
    onLeftActionTriggered: () -> Unit,
    onRightActionTriggered: () -> Unit,
    leftAction: @Composable () -> Unit,
    rightAction: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The offset starts at rest, 0f, and is remembered while this row is composed; the effect
    // below restarts each time another row claims the swipe key, so the value it resets must
    // outlive recompositions.
    val dragOffset = remember { Animatable<Float, AnimationVector1D>(0f) }
    // Another row taking the swipe sends this one back to rest.
    LaunchedEffect(swipeState.currentSwipeKey, SwipeReset(swipeState, id, dragOffset, null) as suspend CoroutineScope.() -> Unit)
    Row(modifier = modifier) {
        content()
        rightAction()
        leftAction()
    }
}
