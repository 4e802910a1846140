/*
 * Passes the auth state flow to the UI and starts logout without blocking the caller.
 */
package me.melrovex.app.ui.common.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import usecase.LogoutUseCase
import usecase.ObserveAuthStateUseCase

class AuthViewModel(
    observeAuthStateUseCase: ObserveAuthStateUseCase,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel() {

    val authState: Flow<AuthState> = observeAuthStateUseCase()

    fun logout() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            logoutUseCase()
        }
    }
}
