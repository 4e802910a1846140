/*
 * Keeps the menu's state in an Orbit container that starts from MenuState's defaults. On creation,
 * the container starts an intent that collects the values from events() and turns each one into a
 * fresh MenuState. Every public on… method only builds a MenuIntent lambda; nothing happens until
 * that lambda is run in the container. Clearing data takes two steps: onConfirmableAction posts
 * ShowConfirmation, and the matching …Confirmation method is a separate intent. Link and login
 * clicks change no state; they only post side effects for whoever collects them.
 */
package flow.menu

import androidx.lifecycle.ViewModel
import androidx.security.crypto.MasterKey
import flow.domain.usecase.ClearHistoryUseCase
import flow.domain.usecase.SetBookmarksSyncPeriodUseCase
import flow.domain.usecase.SetEndpointUseCaseImpl
import flow.domain.usecase.SetFavoritesSyncPeriodUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.settings.Settings
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import io.ktor.events.Events
import okhttp3.ConnectionPool
import org.jsoup.nodes.`Node$OuterHtmlVisitor`
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Building a block of this type has no effect; it runs only when executed inside the container,
 * with access to reduce and postSideEffect.
 */
private typealias MenuIntent = suspend SimpleSyntax<MenuState, MenuSideEffect>.() -> Unit

/** The menu: settings, clearing the local data, links; each member gives the intent that the screen hands to intent(). */
class MenuViewModel(
    private val clearBookmarks: `Node$OuterHtmlVisitor`,
    private val clearFavorites: MasterKey,
    private val clearHistoryUseCase: ClearHistoryUseCase,
    private val events: Events,
    private val setBookmarksSyncPeriodUseCase: SetBookmarksSyncPeriodUseCase,
    private val setEndpointUseCase: SetEndpointUseCaseImpl,
    private val setFavoritesSyncPeriodUseCase: SetFavoritesSyncPeriodUseCase,
    private val connectionPool: ConnectionPool,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<MenuState, MenuSideEffect> {
    /**
     * The logger is obtained by delegation from the factory; in the shown code only the three
     * confirmation handlers use it.
     */
    private val logger by loggerFactory

    /**
     * Until the first settings value arrives, the menu shows MenuState's defaults: theme SYSTEM
     * and both sync periods OFF.
     */
    override val container = container<MenuState, MenuSideEffect>(MenuState()) {
        intent {
            // Each emitted value is cast to Settings, so a value of any other type throws
            // ClassCastException at that cast.
            events().collect { settings ->
                settings as Settings
                // Only theme and the two sync periods are copied; the endpoint in Settings is
                // never placed in the menu state.
                reduce { MenuState(settings.theme, settings.favoritesSyncPeriod, settings.bookmarksSyncPeriod) }
            }
        }
    }

    /**
     * None of the setter intents calls reduce; MenuState changes only through the settings
     * collection started in the container block.
     */
    fun onSetTheme(theme: Theme): MenuIntent = { connectionPool.setTheme(theme) }

    fun onSetFavoritesSyncPeriod(syncPeriod: SyncPeriod): MenuIntent = { setFavoritesSyncPeriodUseCase(syncPeriod) }

    fun onSetBookmarksSyncPeriod(syncPeriod: SyncPeriod): MenuIntent = { setBookmarksSyncPeriodUseCase(syncPeriod) }

    /** Only asks; the matching …Confirmation action does the work. */
    fun onConfirmableAction(action: MenuAction.ConfirmableAction): MenuIntent = {
        postSideEffect(MenuSideEffect.ShowConfirmation(action))
    }

    /**
     * Nothing here checks that ShowConfirmation was posted first; each clear runs whenever its
     * intent is executed.
     */
    fun onClearFavoritesConfirmation(): MenuIntent = {
        logger.d { "onClearFavoritesConfirmation" }
        clearFavorites.clearFavorites()
    }

    fun onClearBookmarksConfirmation(): MenuIntent = {
        logger.d { "onClearBookmarksConfirmation" }
        clearBookmarks.clearBookmarks()
    }

    fun onClearHistoryConfirmation(): MenuIntent = {
        logger.d { "onClearHistoryConfirmation" }
        clearHistoryUseCase()
    }

    /**
     * Each link click posts OpenLink with a fixed address from the companion; opening the link is
     * left to whoever collects side effects.
     */
    fun onRightsClick(): MenuIntent = { postSideEffect(MenuSideEffect.OpenLink(RIGHTS_LINK)) }

    fun onPrivacyPolicyClick(): MenuIntent = { postSideEffect(MenuSideEffect.OpenLink(PRIVACY_POLICY_LINK)) }

    fun onAboutClick(): MenuIntent = { postSideEffect(MenuSideEffect.OpenLink(ABOUT_LINK)) }

    fun onSendFeedbackClick(): MenuIntent = { postSideEffect(MenuSideEffect.OpenLink(FEEDBACK_LINK)) }

    /**
     * OpenLogin carries no data, so repeated clicks post identical side effects.
     */
    fun onLoginClick(): MenuIntent = { postSideEffect(MenuSideEffect.OpenLogin) }

    // The app's pages are not part of this build: their hosts stay unresolvable.
    private companion object {
        const val RIGHTS_LINK = "https://flow.invalid/rights"
        const val PRIVACY_POLICY_LINK = "https://flow.invalid/privacy"
        const val ABOUT_LINK = "https://flow.invalid/about"
        const val FEEDBACK_LINK = "https://flow.invalid/feedback"
    }
}
