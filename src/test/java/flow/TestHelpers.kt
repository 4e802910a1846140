/*
 * Shared scaffolding for the Robolectric tests. Each helper either builds a started MainActivity
 * or reaches into the app's Hilt graph. awaitUntil drives the paused main looper, so that
 * coroutine and Compose work posted there actually runs. A typical test gets a view model, acts on
 * it, then polls its state with awaitUntil. signIn and startForApp use runBlocking because their
 * work must finish before the test goes on.
 */
package flow

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import coil.request.RequestService
import flow.auth.api.AuthService
import flow.designsystem.theme.FlowTheme
import flow.domain.usecase.SetEndpointUseCaseImpl
import flow.models.settings.Endpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
import me.melrovex.app.FlowApplication
import me.melrovex.app.MainActivity
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FlowServer

/** A view model as a screen takes it: from a started MainActivity, through its default factory. */
fun <T : ViewModel> viewModel(modelClass: Class<T>): T {
    // setup() takes the activity through create, start and resume, so Hilt has injected it before
    // its factory is used.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return RequestService(activity, activity.defaultViewModelProviderFactory).get(modelClass)
}

/** Runs the main looper until the condition holds. */
fun awaitUntil(condition: () -> Boolean) {
    // The deadline is five seconds of wall time. The condition is checked after every idle, so one
    // that already holds returns after a single pass.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Past the deadline, check throws IllegalStateException with this message, which fails the
        // test instead of hanging it. The sleep gives work on other threads time to progress
        // between passes.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/** The container's next side effect, while the main looper runs the intents that post it. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <E : Any> ContainerHost<*, E>.nextSideEffect(): E {
    // Collecting on Dispatchers.Default keeps the collector off the main looper, which awaitUntil
    // is busy driving. first() ends the collection after one item.
    val effect = CoroutineScope(Dispatchers.Default).async { container.sideEffectFlow.first() }
    awaitUntil { effect.isCompleted }
    // getCompleted rethrows the collector's exception if it failed, and it is experimental API,
    // hence the opt-in.
    return effect.getCompleted()
}

/** The app's Hilt graph. */
fun appGraph() = (RuntimeEnvironment.getApplication() as FlowApplication).generatedComponent()
    as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`

/** Signs the app in as the server stand-in's user alice. */
fun signIn() {
    // runBlocking waits for the login to return, so later steps see the signed-in account.
    runBlocking { (appGraph().authServiceImplProvider.get() as AuthService).login("alice", "wonderland", null, null) }
}

/** Starts this server stand-in on a free port and points the app's endpoint at it. */
fun FlowServer.startForApp(): FlowServer {
    val port = start()
    // start() returns the bound port, which becomes the host of a mirror endpoint. runBlocking
    // waits for the use case to return before the server is handed back.
    runBlocking { (appGraph().setEndpointUseCaseProvider.get() as SetEndpointUseCaseImpl)(Endpoint.Mirror("localhost:$port")) }
    return this
}

/** A view model made by the app's factory with these arguments, as a navigation destination gets it. */
fun <T : ViewModel> viewModel(modelClass: Class<T>, args: Bundle): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Unlike the one-argument overload, this calls the factory's create directly with extras made
    // from args. The view model never enters the activity's store, and each call yields a new
    // instance.
    return activity.defaultViewModelProviderFactory.create(modelClass, CreationExtras(args))
}

/** Shows [content] under the light FlowTheme on a started MainActivity; the view holds the node tree. */
fun composeThemed(content: @Composable () -> Unit): ComposeView {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Dark mode and dynamic colour are both off, so the colours don't depend on the device's
    // settings.
    activity.setContent { FlowTheme(isDark = false, isDynamic = false, content = content) }
    shadowOf(Looper.getMainLooper()).idle()
    // Idling once lets the first composition run so the node tree exists. The ComposeView that
    // setContent added is the first child of the content frame.
    return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
}
