package flow.auth.impl

import flow.auth.api.AuthService
import flow.auth.api.TokenProvider
import flow.models.auth.AuthState
import flow.network.api.NetworkApi
import flow.securestorage.PreferencesStorage
import flow.securestorage.model.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/** The signed-in account, read from storage on first use and kept as the auth state. */
class AuthServiceImpl(
    private val networkApi: NetworkApi,
    private val preferencesStorage: PreferencesStorage,
) : AuthService, TokenProvider {
    private val authState = MutableStateFlow<AuthState?>(null)

    override fun observeAuthState(): Flow<AuthState> = authState
        .onStart { if (authState.value == null) authState.compareAndSet(null, preferencesStorage.getAccount().toAuthState()) }
        .filterNotNull()

    override suspend fun logout() {
        preferencesStorage.clearAccount()
        authState.value = AuthState.Unauthorized
    }

    private fun Account?.toAuthState(): AuthState = if (this == null) AuthState.Unauthorized else AuthState.Authorized(name, avatarUrl)
}
