package flow.auth.api

import flow.models.auth.AuthState
import kotlinx.coroutines.flow.Flow

interface AuthService {
    fun observeAuthState(): Flow<AuthState>

    suspend fun logout()
}
