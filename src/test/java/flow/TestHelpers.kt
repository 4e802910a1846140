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

/** A view model as a screen opened with these navigation arguments takes it. */
fun <T : ViewModel> viewModel(modelClass: Class<T>, args: android.os.Bundle): T {
    val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtras(args)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    return RequestService(activity, activity.defaultViewModelProviderFactory).get(modelClass)
}
