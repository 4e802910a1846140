/*
 * Drives the login view model against the stub server. A wrong password is refused and brings a
 * captcha, a wrong captcha answer is marked and replaced by a new captcha, and a blank username
 * stops the submit before any request is sent.
 */
package flow.login

import flow.awaitUntil
import flow.startForApp
import flow.viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = FlowServer().startForApp()

    @After
    fun stopServer() {
        server.stop()
    }

    private fun LoginViewModel.submit(): LoginState {
        // The state is returned only once loading has ended, so callers read the outcome of this
        // submit.
        intent(onSubmitClick())
        awaitUntil { !container.stateFlow.value.isLoading }
        return container.stateFlow.value
    }

    @Test
    fun aWrongCaptchaAnswerIsMarkedAndBringsANewCaptcha() {
        val viewModel = viewModel(LoginViewModel::class.java)
        viewModel.intent(viewModel.validateUsername("alice"))
        viewModel.intent(viewModel.validatePassword("wrong"))
        val refused = viewModel.submit()
        // The refusal marks the password field and, as the non-null captcha read below requires,
        // leaves a captcha in the state.
        assertEquals(InputState.Invalid("wrong"), refused.passwordInput)

        viewModel.intent(viewModel.validatePassword("wonderland"))
        viewModel.intent(viewModel.validateCaptcha("nope"))
        val askedAgain = viewModel.submit()
        assertEquals(InputState.Invalid("nope"), askedAgain.captchaInput)
        // The second refusal must carry a different captcha from the first.
        assertNotEquals(refused.captcha!!, askedAgain.captcha!!)
    }

    @Test
    fun blankUsernameFailsValidationAndSendsNothing() {
        server.stop()
        val viewModel = viewModel(LoginViewModel::class.java)
        viewModel.intent(viewModel.validateUsername("  "))
        viewModel.intent(viewModel.validatePassword("wonderland"))
        val state = viewModel.submit()
        // Whitespace-only input counts as Empty rather than as a name.
        assertEquals(InputState.Empty, state.usernameInput)
        // Against a stopped server a request would end in an error.
        assertNull(runBlocking { withTimeoutOrNull(500) { viewModel.container.sideEffectFlow.first() } })
    }
}
