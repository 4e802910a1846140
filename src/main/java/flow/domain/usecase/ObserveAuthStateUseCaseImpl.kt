/*
 * Exposes the auth service's state flow unchanged, with no dispatcher switch or mapping.
 */
package flow.domain.usecase

import flow.auth.api.AuthService
import flow.models.auth.AuthState
import kotlinx.coroutines.flow.Flow

class ObserveAuthStateUseCaseImpl(
    private val authService: AuthService,
) {
    operator fun invoke(): Flow<AuthState> = authService.observeAuthState()
}
