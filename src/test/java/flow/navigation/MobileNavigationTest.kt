package flow.navigation

import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import flow.awaitUntil
import flow.startForApp
import me.melrovex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class MobileNavigationTest {
    private val server = FlowServer().startForApp()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** What the activity shows now. */
    private val root: LayoutNode
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private fun shows(text: String): Boolean = text in root.texts() || root.all().any { it.contentDescription == text }

    private fun awaitShown(text: String) = awaitUntil { shows(text) }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun bottomBarShowsTheFourRoutesWithSearchOpen() {
        awaitShown("Menu")
        assertEquals(listOf("Search", "Forum", "Topics", "Menu"), root.texts().takeLast(4))
        assertTrue(root.texts().toString(), shows("Log in to keep your search history"))
    }

    @Test
    fun menuOpensFromTheBarAndBackReturns() {
        root.click("Menu")
        awaitShown("Settings")
        println("MENU " + root.texts())
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { !shows("Settings") }
        assertTrue(root.texts().toString(), shows("Log in to keep your search history"))
    }
}
