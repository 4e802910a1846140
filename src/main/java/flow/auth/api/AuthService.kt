/*
 * A sign-in contract in which a login result may ask for a captcha. captcha supplies a fresh one,
 * and its id and the typed value then go back into login.
 */
package flow.auth.api

import flow.models.auth.AuthResult
import flow.models.auth.AuthState
import flow.models.auth.Captcha
import kotlinx.coroutines.flow.Flow

interface AuthService {
    fun observeAuthState(): Flow<AuthState>

    suspend fun login(username: String, password: String, captchaId: String?, captchaValue: String?): AuthResult

    suspend fun captcha(): Captcha

    suspend fun logout()
}
