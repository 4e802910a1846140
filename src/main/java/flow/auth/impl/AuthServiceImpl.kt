/*
 * Signs in through NetworkApi and keeps the result both in PreferencesStorage and in one
 * MutableStateFlow shared by every observer. Login stores the account before publishing it, and
 * logout clears storage before publishing Unauthorized. getToken reads storage instead of the
 * flow, so tokens always follow what is stored.
 */
package flow.auth.impl

import flow.auth.api.AuthService
import flow.auth.api.TokenProvider
import flow.models.auth.AuthResult
import flow.models.auth.AuthState
import flow.models.auth.Captcha
import flow.network.api.NetworkApi
import flow.network.api.UnauthorizedException
import flow.network.dto.auth.AuthResponseDto
import flow.network.dto.auth.CaptchaDto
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
    /**
     * Null means storage has not been read yet; filterNotNull keeps that value from observers.
     */
    private val authState = MutableStateFlow<AuthState?>(null)

    /**
     * compareAndSet from null means a state that login or logout set while storage was being read
     * is not overwritten by the stored account.
     */
    override fun observeAuthState(): Flow<AuthState> = authState
        .onStart { if (authState.value == null) authState.compareAndSet(null, preferencesStorage.getAccount().toAuthState()) }
        .filterNotNull()

    /** On success the account, named as the server's profile names it, is stored and signed in. */
    override suspend fun login(username: String, password: String, captchaId: String?, captchaValue: String?): AuthResult =
        when (val response = networkApi.login(username, password, captchaId, captchaValue)) {
            is AuthResponseDto.Success -> {
                val user = response.user
                // The profile is fetched with the new token before anything is stored, so a
                // failing profile call leaves the previous account and state unchanged.
                val profile = networkApi.profile(user.token)
                val account = Account(id = user.id, name = profile.name, password = password, token = user.token, avatarUrl = user.avatarUrl)
                preferencesStorage.saveAccount(account)
                authState.value = account.toAuthState()
                AuthResult.Success
            }
            is AuthResponseDto.WrongCredits -> AuthResult.WrongCredits(response.captcha?.toCaptcha())
            is AuthResponseDto.CaptchaRequired -> AuthResult.CaptchaRequired(response.captcha.toCaptcha())
        }

    override suspend fun captcha(): Captcha = networkApi.captcha().toCaptcha()

    override suspend fun logout() {
        preferencesStorage.clearAccount()
        // Set directly rather than through compareAndSet, so it replaces any state, including one
        // never read from storage.
        authState.value = AuthState.Unauthorized
    }

    /**
     * Read from storage on each call, so the token changes with login and logout without going
     * through the flow.
     */
    override suspend fun getToken(): String = preferencesStorage.getAccount()?.token ?: throw UnauthorizedException()

    private fun Account?.toAuthState(): AuthState = if (this == null) AuthState.Unauthorized else AuthState.Authorized(name, avatarUrl)

    private fun CaptchaDto.toCaptcha() = Captcha(id, url)
}
