package flow

import android.os.Looper
import androidx.lifecycle.ViewModel
import coil.request.RequestService
import me.melrovex.app.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A view model as a screen takes it: from a started MainActivity, through its default factory. */
fun <T : ViewModel> viewModel(modelClass: Class<T>): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return RequestService(activity, activity.defaultViewModelProviderFactory).get(modelClass)
}

/** Runs the main looper until the condition holds. */
fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/** The app's Hilt graph. */
fun appGraph() = (org.robolectric.RuntimeEnvironment.getApplication() as me.melrovex.app.FlowApplication).generatedComponent()
    as me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`

/** Starts this server stand-in on a free port and points the app's endpoint at it. */
fun server.FlowServer.startForApp(): server.FlowServer {
    val port = start()
    kotlinx.coroutines.runBlocking {
        (appGraph().setEndpointUseCaseProvider.get() as flow.domain.usecase.SetEndpointUseCaseImpl)(flow.models.settings.Endpoint.Mirror("localhost:$port"))
    }
    return this
}

/** A view model made by the app's factory with these arguments, as a navigation destination gets it. */
fun <T : ViewModel> viewModel(modelClass: Class<T>, args: android.os.Bundle): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return activity.defaultViewModelProviderFactory.create(modelClass, androidx.lifecycle.viewmodel.CreationExtras(args))
}
