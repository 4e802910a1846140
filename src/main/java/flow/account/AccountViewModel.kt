/*
 * Backs the account screen with an Orbit MVI container whose state mirrors the observed auth
 * state, starting as Unauthorized until the first emission. UI actions enter through perform:
 * login and logout clicks post one-shot side effects for the view, while confirming logout calls
 * the logout use case.
 */
package flow.account

import androidx.lifecycle.ViewModel
import flow.domain.usecase.LogoutUseCaseImpl
import flow.domain.usecase.ObserveAuthStateUseCaseImpl
import flow.logger.impl.LoggerFactoryImpl
import flow.models.auth.AuthState
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class AccountViewModel(
    private val logoutUseCase: LogoutUseCaseImpl,
    private val observeAuthStateUseCase: ObserveAuthStateUseCaseImpl,
    loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<AuthState, AccountSideEffect> {

    private val logger by loggerFactory

    /**
     * Runs once when the container starts, launching a collection that stays active for the
     * container's lifetime.
     */
    override val container = container<AuthState, AccountSideEffect>(AuthState.Unauthorized) {
        intent { observeAuthState() }
    }

    fun perform(action: AccountAction) {
        logger.d { "perform: $action" }
        when (action) {
            AccountAction.LoginClick -> intent { postSideEffect(AccountSideEffect.OpenLogin) }
            // No state is reduced here; any resulting change arrives through the auth state
            // collection.
            AccountAction.ConfirmLogoutClick -> intent { logoutUseCase() }
            AccountAction.LogoutClick -> intent { postSideEffect(AccountSideEffect.ShowLogoutConfirmation) }
        }
    }

    private suspend fun SimpleSyntax<AuthState, AccountSideEffect>.observeAuthState() {
        logger.d { "observeAuthState()" }
        observeAuthStateUseCase().collectLatest { authState ->
            logger.d { "authState: $authState" }
            // Each emission replaces the whole state, and collectLatest cancels an unfinished
            // handler when a newer value arrives.
            reduce { authState }
        }
    }
}
