/*
 * Drives a login screen: field actions update per-field state flows, and a submit runs the login
 * use case and maps its result into an event, a captcha and field states. All five flows are
 * combined into one LoginUiState, which is shared eagerly in the view model scope so collectors
 * always get the latest snapshot. On success, the account is saved before the success event is
 * emitted.
 */
package me.melrovex.app.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.LoginUseCase
import usecase.SaveAccountUseCase
import account.SaveAccountParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import auth.CaptchaChallenge
import auth.LoginResult
import authui.FieldState
import authui.LoginAction
import authui.LoginEvent
import authui.LoginUiState

internal class LoginViewModel(
    private val saveAccountUseCase: SaveAccountUseCase,
    private val loginUseCase: LoginUseCase,
) : ViewModel() {
    // Each field tracks whether the user has interacted with it and its current content.
    private val usernameState = MutableStateFlow<FieldState>(FieldState.Initial)
    private val passwordState = MutableStateFlow<FieldState>(FieldState.Initial)
    private val codeState = MutableStateFlow<FieldState>(FieldState.Initial)
    /**
     * Holds only the latest outcome; the loading, success and error values in the UI state are all
     * derived from it.
     */
    private val events = MutableStateFlow<LoginEvent>(LoginEvent.Idle)
    /**
     * Null means no captcha challenge is pending; otherwise its id and answer are sent with the
     * next login.
     */
    private val captchaState = MutableStateFlow<CaptchaChallenge?>(null)

    /**
     * Success is true only for Succeeded and loading only for Loading; error is read only from a
     * Failed event's message.
     */
    val state: StateFlow<LoginUiState> = combine(
        usernameState,
        passwordState,
        captchaState,
        codeState,
        events
    ) { usernameState, passwordState, captchaState, codeState, event ->
        LoginUiState(
            success = event is LoginEvent.Succeeded,
            loading = event is LoginEvent.Loading,
            usernameState = usernameState,
            passwordState = passwordState,
            captchaState = captchaState,
            codeState = codeState,
            error = (event as? LoginEvent.Failed)?.message,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LoginUiState()
    )

    private suspend fun login() {
        // Loading is emitted first so the UI shows progress while the use case suspends.
        events.emit(LoginEvent.Loading)
        // Field and captcha values are read at call time, so a challenge from an earlier failed
        // attempt is passed back with its answer.
        val result = loginUseCase(
            username = usernameState.value.text,
            password =  passwordState.value.text,
            captchaCode = captchaState.value?.id,
            captchaValueInput = captchaState.value?.answer,
            code =  codeState.value.text
        )
        when(result) {
            is LoginResult.Success -> {
                val session = result.session
                // The account is saved before Succeeded is emitted, so anything reacting to
                // success finds the account already stored.
                saveAccountUseCase.invoke(SaveAccountParams(
                    name = session.name,
                    username = usernameState.value.text,
                    password = passwordState.value.text,
                    cookie =  session.cookie,
                    authToken = session.token
                ))
                events.emit(LoginEvent.Succeeded)
            }
            is LoginResult.CaptchaRequired -> {
                events.emit(LoginEvent.Failed())
                // The new challenge replaces any old one, and the code field is reset to Blank.
                captchaState.emit(result.captcha)
                codeState.emit(FieldState.Blank)
            }
            is LoginResult.InvalidCredentials -> {
                events.emit(LoginEvent.Failed())
                captchaState.emit(result.captcha)
                // The same text is rewrapped as Restored, which keeps the content while marking it
                // as not freshly entered.
                usernameState.emit(FieldState.Restored(usernameState.value.text))
                passwordState.emit(FieldState.Restored(passwordState.value.text))
                codeState.emit(FieldState.Blank)
            }
            is LoginResult.Error -> {
                // Only the event changes here; the fields and the captcha keep their values.
                events.emit(LoginEvent.Failed(result.message))
            }
        }
    }

    /**
     * Whitespace-only input such as "  " maps to Blank; other input is stored untrimmed as
     * Entered.
     */
    fun perform(action: LoginAction) {
        when (action) {
            is LoginAction.UsernameChanged -> usernameState.value =
                if (action.value.isBlank()) FieldState.Blank else FieldState.Entered(action.value)

            is LoginAction.PasswordChanged -> passwordState.value =
                if (action.value.isBlank()) FieldState.Blank else FieldState.Entered(action.value)

            is LoginAction.CodeChanged -> codeState.value =
                if (action.value.isBlank()) FieldState.Blank else FieldState.Entered(action.value)

            LoginAction.Submit -> {
                // Each Submit launches its own coroutine in viewModelScope, so it is cancelled
                // when the view model is cleared.
                viewModelScope.launch {
                   login()
                }
            }
        }
    }
}
