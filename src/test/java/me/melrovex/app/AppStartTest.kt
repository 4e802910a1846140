/*
 * Robolectric checks that MainActivity starts with its Hilt-built parts wired, namely Coil's
 * factory and a theme taken from stored settings, and that TvActivity shows the phone's root
 * screen.
 */
package me.melrovex.app

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import coil.Coil
import coil.request.RequestService
import flow.main.MainViewModel
import flow.models.settings.Theme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityStartsWithItsGraph() {
        val app = RuntimeEnvironment.getApplication() as FlowApplication
        // commit() writes before it returns, so the activity and its view model see DARK when they
        // are built below.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("theme", "DARK").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Identity, not equality: the factory Coil holds must be the very object the app's image
        // loader has.
        assertSame(app.imageLoader.imageLoaderFactory, Coil.imageLoaderFactory)
        val viewModel = RequestService(activity, activity.defaultViewModelProviderFactory).get(MainViewModel::class.java)
        // first() stops collecting after the flow's first value, and that value must be the stored
        // DARK.
        assertEquals(Theme.DARK, runBlocking { viewModel.theme.first() })
    }

    @Test
    fun tvActivityShowsThePhoneRoot() {
        val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        // No TV layout exists: the TV activity shows the phone's root, bottom bar included.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
        // containsAll ignores order and any other texts on the screen.
        assertTrue(root.texts().containsAll(listOf("Search", "Forum", "Topics", "Menu")))
    }
}
