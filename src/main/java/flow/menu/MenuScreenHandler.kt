/*
 * Routes a single one-argument callback to one of many receivers, chosen by an integer id fixed at
 * construction. The constructor passes an owner class, member name and JVM signature from the
 * companion lookups to FunctionReferenceImpl, so those tables and the branches of invoke must
 * agree for each id. Most ids cast the argument to a screen action and turn it into an intent or
 * coroutine on the receiving view model, returning Unit. Id 1 turns a Compose hardware key event
 * into text-field edits and returns whether it was consumed, id 11 performs top-level navigation,
 * and the final branch builds an OkHttp client for a Ktor engine.
 */
package flow.menu

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import flow.account.AccountAction
import flow.account.AccountViewModel
import flow.connection.ConnectionsAction
import flow.connection.ConnectionsViewModel
import flow.favorites.FavoritesAction
import flow.favorites.FavoritesViewModel
import flow.forum.ForumAction
import flow.forum.ForumViewModel
import flow.forum.bookmarks.BookmarksAction
import flow.forum.bookmarks.BookmarksViewModel
import flow.forum.category.CategoryAction
import flow.forum.category.CategoryViewModel
import flow.login.LoginAction
import flow.login.LoginViewModel
import flow.navigation.NestedNavigationControllerImpl
import flow.rating.RatingAction
import flow.rating.RatingViewModel
import flow.search.SearchAction
import flow.search.SearchViewModel
import flow.search.input.SearchInputAction
import flow.search.input.SearchInputViewModel
import flow.search.result.SearchResultAction
import flow.search.result.SearchResultViewModel
import flow.search.result.categories.CategorySelectionAction
import flow.search.result.categories.`CategorySelectionAction$ExpandClick`
import flow.search.result.categories.`CategorySelectionAction$RetryClick`
import flow.search.result.categories.`CategorySelectionAction$SelectClick`
import flow.search.result.categories.CategorySelectionViewModel
import flow.visited.VisitedAction
import flow.visited.VisitedViewModel
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpTimeout
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Bound one-argument function reference shared by several screens; [classId] selects
 * which receiver member is referenced and invoked.
 */
class MenuScreenHandler(receiver: Any, private val classId: Int) :
    FunctionReferenceImpl(1, receiver, ownerOf(classId), nameOf(classId), signatureOf(classId), 0),
    (Any?) -> Any? {

    /**
     * Shared by ids 3 and 4, which both target ConnectionsViewModel; any other receiver type makes
     * the cast throw ClassCastException.
     */
    fun invoke(action: ConnectionsAction) {
        (receiver as ConnectionsViewModel).perform(action)
    }

    /**
     * Shared by ids 8 and 9, both bound to a CategoryViewModel receiver.
     */
    fun invoke(action: CategoryAction) {
        (receiver as CategoryViewModel).perform(action)
    }

    /**
     * The return type depends on the branch: Boolean for id 1, an OkHttpClient for the final
     * branch, and Unit for every other id. Callers must know which id they hold before using the
     * result. A wrong argument or receiver type throws ClassCastException from the casts at the
     * top of each branch.
     */
    override fun invoke(argument: Any?): Any? {
        when (classId) {
            // Id 0 is the menu screen; ownerOf and signatureOf also fall back to MenuViewModel for
            // it.
            0 -> {
                val msg = argument as MenuAction
                val model = receiver as MenuViewModel
                // Each listed action becomes one intent built by its handler, and unlisted actions
                // are ignored without error. ConfirmableAction passes the whole message, while the
                // theme and sync-period actions pass only their payload.
                when(msg){
                    is MenuAction.ClearFavoritesConfirmation -> model.intent(model.onClearFavoritesConfirmation())
                    is MenuAction.ClearBookmarksConfirmation -> model.intent(model.onClearBookmarksConfirmation())
                    is MenuAction.ClearHistoryConfirmation -> model.intent(model.onClearHistoryConfirmation())
                    is MenuAction.ConfirmableAction -> model.intent(model.onConfirmableAction(msg))
                    is MenuAction.RightsClick -> model.intent(model.onRightsClick())
                    is MenuAction.PrivacyPolicyClick -> model.intent(model.onPrivacyPolicyClick())
                    is MenuAction.AboutClick -> model.intent(model.onAboutClick())
                    is MenuAction.LoginClick -> model.intent(model.onLoginClick())
                    is MenuAction.SendFeedbackClick -> model.intent(model.onSendFeedbackClick())
                    is MenuAction.SetTheme -> model.intent(model.onSetTheme(msg.theme))
                    is MenuAction.SetFavoritesSyncPeriod -> model.intent(model.onSetFavoritesSyncPeriod(msg.syncPeriod))
                    is MenuAction.SetBookmarksSyncPeriod -> model.intent(model.onSetBookmarksSyncPeriod(msg.syncPeriod))
                    else -> {}
                }
                return Unit
            }

            // Printable characters are committed directly as text; every other key is looked up in
            // the key mapping and run as a command.
            1 -> {
                val keyEvent = argument as androidx.compose.ui.input.key.KeyEvent
                val input = receiver as TextFieldKeyInput
                // The character data, the dead-key flag and ACTION_DOWN come from the platform
                // event, not the Compose wrapper.
                val event = keyEvent.nativeKeyEvent

                // Keys without a character, such as arrows, report unicodeChar 0, which
                // isISOControl treats as a control character. They therefore skip the text commit
                // and reach the key mapping together with control keys like Enter.
                val textInputCommand = if (
                    event.action == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(event.unicodeChar)
                ) {
                    // The combiner keeps pending dead-key state between calls, so the order of
                    // successive key events matters.
                    val keyCombiner = input.keyCombiner
                    val unicodeChar = event.unicodeChar
                    // A dead key is only remembered; the following key is combined with it
                    val character: Int? =
                        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            // The accent is stored without its flag bit and nothing is committed
                            // for this key. The branch yields null, so the event then goes through
                            // the mapping path below.
                            keyCombiner.deadKeyCode = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                            null
                        } else {
                            val deadKeyCode = keyCombiner.deadKeyCode
                            if (deadKeyCode != null) {
                                keyCombiner.deadKeyCode = null
                                // The pending accent is cleared before combining, so it applies to
                                // one key only. When getDeadChar returns 0 because the pair has no
                                // composed form, the plain key's character is committed and the
                                // accent is dropped.
                                KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                            } else {
                                unicodeChar
                            }
                        }
                    character?.let {
                        // appendCodePoint writes characters outside the basic plane as a surrogate
                        // pair, so the committed string can be two chars long. newCursorPosition 1
                        // leaves the cursor just after the inserted text.
                        CommitTextCommand(
                            text = StringBuilder().appendCodePoint(it).toString(),
                            newCursorPosition = 1
                        )
                    }
                } else {
                    null
                }

                val preparedSelectionState = input.preparedSelectionState

                val isConsumed: Boolean =
                    when {
                        // A text command is tried first, so a printable key is never also run
                        // through the key mapping.
                        textInputCommand != null -> {
                            // On a read-only field a printable key is reported as not consumed,
                            // which leaves it to other key handlers.
                            if (input.editable) {
                                input.apply(listOf(textInputCommand))
                                // cachedX in the shared prepared-selection state is cleared after
                                // a text edit, so a later command does not reuse a value computed
                                // for the old text.
                                preparedSelectionState.cachedX = null
                                true
                            } else {
                                false
                            }
                        }
                        // Events other than KeyDown are never consumed here; they reach this arm
                        // only because they produced no text command.
                        keyEvent.type != KeyEventType.KeyDown -> false
                        else -> {
                            // A key with no mapped command yields null, and the elvis operator
                            // turns that into false.
                            input.keyMapping.map(keyEvent)?.let { command ->
                                if (command.editsText && !input.editable) {
                                    // This returns from invoke itself. A text-editing command on a
                                    // read-only field therefore reports false without building a
                                    // selection or touching the undo manager.
                                    return false
                                }

                                val value = input.value
                                // The prepared selection works on a snapshot of the current value.
                                // The command changes that snapshot, not the field, until the
                                // change is pushed below.
                                val preparedSelection = TextFieldPreparedSelection(
                                    value,
                                    input.offsetMapping,
                                    input.state.layoutResult,
                                    preparedSelectionState
                                )
                                // The command's own result becomes the consumed flag, whether or
                                // not it changed anything.
                                val consumed = input.executeCommand(command, preparedSelection)
                                // onValueChange is called only when the command changed the
                                // selection or the text, so commands that leave both as they were
                                // emit no redundant value.
                                if (preparedSelection.selection != value.selection ||
                                    preparedSelection.annotatedString != value.annotatedString
                                ) {
                                    // copy keeps the value's current composition and replaces only
                                    // the text and the selection.
                                    input.onValueChange(
                                        value.copy(
                                            annotatedString = preparedSelection.annotatedString,
                                            selection = preparedSelection.selection
                                        )
                                    )
                                }
                                // This is set after every mapped command, even when nothing
                                // changed, so the next edit starts a new undo snapshot. The ?.
                                // operator skips it when the field has no undo manager.
                                input.undoManager?.forceNextSnapshot = true
                                consumed
                            } ?: false
                        }
                    }

                return isConsumed
            }

            // Account, like ids 3–4 and 8–9 below, delegates to the view model's own perform
            // instead of mapping actions here.
            2 -> {
                val msg = argument as AccountAction
                val model = receiver as AccountViewModel
                model.perform(msg)
                return Unit
            }

            3 -> {
                invoke(argument as ConnectionsAction)
                return Unit
            }

            4 -> {
                invoke(argument as ConnectionsAction)
                return Unit
            }

            // Only TopicClick is handled; any other favorites action is dropped silently.
            5 -> {
                val msg = argument as FavoritesAction
                val model = receiver as FavoritesViewModel
                when(msg){
                    is FavoritesAction.TopicClick -> model.intent(model.onTopicClick(msg.topicModel))
                    else -> null
                }
                return Unit
            }

            // RetryClick reloads the forum through loadForum rather than through a separate retry
            // handler.
            6 -> {
                val msg = argument as ForumAction
                val model = receiver as ForumViewModel
                when(msg){
                    is ForumAction.RetryClick -> model.intent(model.loadForum())
                    is ForumAction.CategoryClick -> model.intent(model.onCategoryClick(msg.category))
                    is ForumAction.ExpandClick -> model.intent(model.onExpandClick(msg.expandable))
                    else -> null
                }
                return Unit
            }

            // BookmarkClicked passes the whole action to the handler.
            7 -> {
                val msg = argument as BookmarksAction
                val model = receiver as BookmarksViewModel
                when(msg){
                    is BookmarksAction.BookmarkClicked -> model.intent(model.onBookmarkClicked(msg))
                    else -> null
                }
                return Unit
            }

            8 -> {
                invoke(argument as CategoryAction)
                return Unit
            }

            9 -> {
                invoke(argument as CategoryAction)
                return Unit
            }

            // The three field changes run validation on each new value, so every change to a field
            // produces an intent.
            10 -> {
                val msg = argument as LoginAction
                val model = receiver as LoginViewModel
                when(msg){
                    is LoginAction.UsernameChanged -> model.intent(model.validateUsername(msg.value))
                    is LoginAction.PasswordChanged -> model.intent(model.validatePassword(msg.value))
                    is LoginAction.CaptchaChanged -> model.intent(model.validateCaptcha(msg.value))
                    is LoginAction.ReloadCaptchaClick->model.intent(model.onReloadCaptchaClick())
                    is LoginAction.SubmitClick -> model.intent(model.onSubmitClick())
                    else -> null
                }
                return Unit
            }

            // Navigates to a top-level route while avoiding redundant moves. If the route names
            // the parent graph of the current destination and that destination is not the graph's
            // start, navigate(route, true, false) is used and the branch returns. Otherwise
            // navigation happens only when the route differs from the current destination's route.
            // Example: inside graph "search" on a screen other than its start, passing "search"
            // takes the first path. On that graph's start screen the first test fails, and the
            // second one navigates with true, true.
            11 -> {
                val route = argument as String
                val navigation = receiver as NestedNavigationControllerImpl
                val navHostController = navigation.navHostController
                if (route == navHostController.currentDestination?.parent?.route &&
                    navHostController.currentDestination?.route !=
                    navHostController.currentDestination?.parent?.startDestinationRoute
                ) {
                    navigation.navigate(route, true, false)
                    return Unit
                }
                // With a null current destination the right side is null, so any route navigates.
                if (route != navHostController.currentDestination?.route) {
                    navigation.navigate(route, true, true)
                }
                return Unit
            }

            // DismissClick is handled exactly like AskLaterClick; both call onAskLaterClick.
            12 -> {
                val msg = argument as RatingAction
                val model = receiver as RatingViewModel
                when(msg){
                    is RatingAction.AskLaterClick -> model.intent(model.onAskLaterClick())
                    is RatingAction.DismissClick -> model.intent(model.onAskLaterClick())
                    is RatingAction.NeverAskAgainClick -> model.intent(model.onNeverAskAgainClick())
                    is RatingAction.RatingClick -> model.intent(model.onRatingClick())
                    else -> null
                }
                return Unit
            }

            // Pin, unpin and delete run the handler's block as a coroutine in viewModelScope
            // instead of as an Orbit intent, so they are cancelled together with the view model.
            13 -> {
                val msg = argument as SearchAction
                val model = receiver as SearchViewModel
                when(msg){
                    is SearchAction.LoginClick -> model.intent(model.onLoginClick())
                    is SearchAction.SearchActionClick -> model.intent(model.onSearchActionClick())
                    is SearchAction.SearchItemClick -> model.intent(model.onSearchItemClick(msg.search))
                    is SearchAction.PinItemClick-> model.viewModelScope.launch(block = model.onPinItemClick(msg.search))
                    is SearchAction.UnpinItemClick-> model.viewModelScope.launch(block = model.onUnpinItemClick(msg.search))
                    is SearchAction.DeleteItemClick->model.viewModelScope.launch(block = model.onDeleteItemClick(msg.search))
                    else -> null
                }
                return Unit
            }

            // InputChanged turns every line break into a space and uses copy to keep the selection
            // and composition. Example: "a\nb" becomes "a b" with the same length, so the
            // selection offsets stay valid. SuggestClick submits the suggestion's value, whereas
            // SuggestEditClick only selects it. ClearInputClick resets to an empty default
            // TextFieldValue.
            14 -> {
                val msg = argument as SearchInputAction
                val model = receiver as SearchInputViewModel
                when(msg){
                    is SearchInputAction.BackClick -> model.intent(model.onBackClick())
                    is SearchInputAction.InputChanged -> model.intent(model.onInputChanged(msg.value.copy(text = msg.value.text.replace("\n"," "))))
                    is SearchInputAction.SuggestClick->model.intent(model.onSubmit(msg.suggest.value))
                    is SearchInputAction.SuggestEditClick->model.intent(model.onSuggestSelected(msg.suggest))
                    is SearchInputAction.ClearInputClick->model.intent(model.onInputChanged(TextFieldValue()))
                    is SearchInputAction.SubmitClick->model.intent(model.onSubmit())
                    else->null
                }
                return Unit
            }

            // Each listed action maps one-to-one to a handler; any other result action is ignored.
            15 -> {
                val msg = argument as SearchResultAction
                val model = receiver as SearchResultViewModel
                when(msg){
                    is SearchResultAction.BackClick->model.intent(model.onBackClick())
                    is SearchResultAction.ListBottomReached->model.intent(model.onListBottomReached())
                    is SearchResultAction.SearchClick->model.intent(model.onSearchClick())
                    is SearchResultAction.SetAuthor->model.intent(model.onSetAuthor(msg.author))
                    is SearchResultAction.SetOrder->model.intent(model.onSetOrder(msg.order))
                    is SearchResultAction.SetCategories->model.intent(model.onSetCategories(msg.categories))
                    is SearchResultAction.RetryClick->model.intent(model.onRetryClick())
                    is SearchResultAction.SetSort->model.intent(model.onSetSort(msg.sort))
                    is SearchResultAction.SetPeriod->model.intent(model.onSetPeriod(msg.period))
                    is SearchResultAction.FavoriteClick->model.intent(model.onFavoriteClick(msg.topicModel))
                    is SearchResultAction.TopicClick->model.intent(model.onTopicClick(msg.topicModel))
                    is SearchResultAction.ExpandAppBarClick->model.intent(model.onExpandAppBarClick())
                    else -> null
                }
                return Unit
            }

            // RetryClick queues two intents in order, onRetry first and then loadForumTree, so the
            // reload is queued after onRetry's intent.
            16 -> {
                val msg = argument as CategorySelectionAction
                val model = receiver as CategorySelectionViewModel
                when(msg){
                    is `CategorySelectionAction$RetryClick` -> {
                        model.intent(model.onRetry())
                        model.intent(model.loadForumTree())
                    }
                    is `CategorySelectionAction$SelectClick` -> model.intent(model.onSelectClick(msg.item))
                    is `CategorySelectionAction$ExpandClick` -> model.intent(model.onExpandClick(msg.item))
                    else -> null
                }
                return Unit
            }

            // Both actions pass the topic model unchanged to the handler.
            17 -> {
                val msg = argument as VisitedAction
                val model = receiver as VisitedViewModel
                when(msg){
                    is VisitedAction.TopicClick -> model.intent(model.onTopicClick(msg.topicModel))
                    is VisitedAction.FavoriteClick -> model.intent(model.onFavoriteClick(msg.topicModel))
                    else -> null
                }
                return Unit
            }
            else -> {
                // This branch is reached for id 18 and for any other id not matched above. It
                // builds an OkHttpClient for the receiving engine and returns it. A null timeout
                // configuration leaves the base client's timeouts as they are.
                val timeouts = argument as HttpTimeout.HttpTimeoutCapabilityConfiguration?
                val client = (receiver as OkHttpEngine).let{

                    val config = it.config

                    // With no preconfigured client, the lazily created shared prototype is used.
                    // newBuilder starts from that client's settings, and building from it does not
                    // change the base client.
                    val preconfiguredClient = config.preconfigured ?: OkHttpEngine.okHttpClientPrototype.value

                    preconfiguredClient.newBuilder()
                        .apply {
                            // Each client gets its own Dispatcher instead of the base client's
                            // one. It is set before the user block, so that block can still
                            // replace it.
                            dispatcher(Dispatcher())

                            // User configuration runs before the proxy and the timeouts are
                            // applied, so those later settings override anything the block sets
                            // for them.
                            config.config.invoke(this)
                            config.proxy?.let { proxy(it) }

                            // Infinite timeouts are passed to OkHttp as 0
                            timeouts?.apply {
                                connectTimeoutMillis?.let {
                                    val timeout = if (it == Long.MAX_VALUE) 0L else it
                                    connectTimeout(timeout, TimeUnit.MILLISECONDS)
                                }

                                // The socket timeout drives both the read and the write timeout.
                                // Example: 30000 ms sets both to 30 s, while Long.MAX_VALUE sets
                                // both to 0.
                                socketTimeoutMillis?.let {
                                    val timeout = if (it == Long.MAX_VALUE) 0L else it
                                    readTimeout(timeout, TimeUnit.MILLISECONDS)
                                    writeTimeout(timeout, TimeUnit.MILLISECONDS)
                                }
                            }
                        }
                        .build()
                }
                // Unlike the other branches, this one returns the built client as the reference's
                // result.
                return client
            }
        }
    }

    /**
     * Holds the reflection metadata for FunctionReferenceImpl, which is looked up once in the
     * constructor. Every id handled by invoke needs matching entries here.
     */
    private companion object {
        /**
         * Id 0 and any id outside 1–18 fall back to MenuViewModel.
         */
        fun ownerOf(classId: Int): Class<*> = when (classId) {
            1 -> TextFieldKeyInput::class.java
            2 -> AccountViewModel::class.java
            3 -> ConnectionsViewModel::class.java
            4 -> ConnectionsViewModel::class.java
            5 -> FavoritesViewModel::class.java
            6 -> ForumViewModel::class.java
            7 -> BookmarksViewModel::class.java
            8 -> CategoryViewModel::class.java
            9 -> CategoryViewModel::class.java
            10 -> LoginViewModel::class.java
            11 -> NestedNavigationControllerImpl::class.java
            12 -> RatingViewModel::class.java
            13 -> SearchViewModel::class.java
            14 -> SearchInputViewModel::class.java
            15 -> SearchResultViewModel::class.java
            16 -> CategorySelectionViewModel::class.java
            17 -> VisitedViewModel::class.java
            18 -> OkHttpEngine::class.java
            else -> MenuViewModel::class.java
        }

        /**
         * Only ids 1, 11 and 18 name a member other than perform.
         */
        fun nameOf(classId: Int): String = when (classId) {
            1 -> "process"
            11 -> "navigateTopLevel"
            18 -> "createOkHttpClient"
            else -> "perform"
        }

        /**
         * Entries are JVM descriptors. The descriptor for an id must match the argument type that
         * invoke casts to for that id.
         */
        fun signatureOf(classId: Int): String = when (classId) {
            1 -> "process-ZmokQxo(Landroid/view/KeyEvent;)Z"
            2 -> "perform(Lflow/account/AccountAction;)V"
            3 -> "perform(Lflow/connection/ConnectionsAction;)V"
            4 -> "perform(Lflow/connection/ConnectionsAction;)V"
            5 -> "perform(Lflow/favorites/FavoritesAction;)V"
            6 -> "perform(Lflow/forum/ForumAction;)V"
            7 -> "perform(Lflow/forum/bookmarks/BookmarksAction;)V"
            8 -> "perform(Lflow/forum/category/CategoryAction;)V"
            9 -> "perform(Lflow/forum/category/CategoryAction;)V"
            10 -> "perform(Lflow/login/LoginAction;)V"
            11 -> "navigateTopLevel(Ljava/lang/String;)V"
            12 -> "perform(Lflow/rating/RatingAction;)V"
            13 -> "perform(Lflow/search/SearchAction;)V"
            14 -> "perform(Lflow/search/input/SearchInputAction;)V"
            15 -> "perform(Lflow/search/result/SearchResultAction;)V"
            16 -> "perform(Lflow/search/result/categories/CategorySelectionAction;)V"
            17 -> "perform(Lflow/visited/VisitedAction;)V"
            18 -> "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout\$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;"
            else -> "perform(Lflow/menu/MenuAction;)V"
        }
    }
}
