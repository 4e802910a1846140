package flow.login

import flow.account.AccountViewModel
import flow.awaitUntil
import flow.domain.usecase.SetEndpointUseCaseImpl
import flow.models.auth.AuthState
import flow.models.settings.Endpoint
import flow.network.api.NetworkApi
import flow.network.api.UnauthorizedException
import flow.viewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
import me.melrovex.app.FlowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val dataFile = File("stubs/server/data.json")
    private val server = FlowServer(dataFile)
    private val graph = (RuntimeEnvironment.getApplication() as FlowApplication).generatedComponent()
        as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`

    /** The answer a person reads off the captcha's picture. */
    private fun answerOf(captchaId: String): String = Json.parseToJsonElement(dataFile.readText()).jsonObject
        .getValue("captchas").jsonArray.map { it.jsonObject }
        .first { it.getValue("id").jsonPrimitive.content == captchaId }.getValue("answer").jsonPrimitive.content

    private var port = 0

    @Before
    fun pointTheAppAtTheServer() {
        port = server.start()
        runBlocking { (graph.setEndpointUseCaseProvider.get() as SetEndpointUseCaseImpl)(Endpoint.Mirror("localhost:$port")) }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun LoginViewModel.submit(): LoginState {
        intent(onSubmitClick())
        awaitUntil { !container.stateFlow.value.isLoading }
        return container.stateFlow.value
    }

    @Test
    fun wrongPasswordBringsACaptchaAndTheRightAnswerLogsIn() {
        val viewModel = viewModel(LoginViewModel::class.java)
        viewModel.intent(viewModel.validateUsername("alice"))
        viewModel.intent(viewModel.validatePassword("wrong"))
        val refused = viewModel.submit()
        assertEquals(InputState.Invalid("wrong"), refused.passwordInput)
        val captcha = refused.captcha!!

        viewModel.intent(viewModel.validatePassword("wonderland"))
        viewModel.intent(viewModel.validateCaptcha("nope"))
        val askedAgain = viewModel.submit()
        assertEquals(InputState.Invalid("nope"), askedAgain.captchaInput)
        val newCaptcha = askedAgain.captcha!!
        assertFalse(newCaptcha == captcha)

        viewModel.intent(viewModel.validateCaptcha(answerOf(newCaptcha.id)))
        viewModel.submit()
        assertEquals(LoginSideEffect.Success, runBlocking { viewModel.container.sideEffectFlow.first() })
        val account = viewModel(AccountViewModel::class.java)
        awaitUntil { account.container.stateFlow.value == AuthState.Authorized("alice", "http://localhost:$port/avatars/1001.png") }
    }

    @Test
    fun blankUsernameFailsValidationAndSendsNothing() {
        server.stop()
        val viewModel = viewModel(LoginViewModel::class.java)
        viewModel.intent(viewModel.validateUsername("  "))
        viewModel.intent(viewModel.validatePassword("wonderland"))
        val state = viewModel.submit()
        assertEquals(InputState.Empty, state.usernameInput)
        // Against a stopped server a request would end in an error.
        assertNull(runBlocking { withTimeoutOrNull(500) { viewModel.container.sideEffectFlow.first() } })
    }

    @Test
    fun theServerRefusesAnUnknownToken() {
        val api = graph.networkApiProvider.get() as NetworkApi
        val refused = runBlocking { runCatching { api.profile("not-a-token") } }.exceptionOrNull()
        assertEquals(UnauthorizedException::class.java, refused?.javaClass)
    }
}
