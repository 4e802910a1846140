/*
 * Drives the composed topic screen against a FlowServer that starts before each test, reading the
 * texts in the node tree and clicking nodes by their text. The first test signs in and walks topic
 * "5002": the first page's posts and image, the page picker to page 2, a spoiler whose link starts
 * a view intent, the magnet link and the favorite toggle. The second test opens topic "5007" and
 * checks the order in which a quote, text, a divider and a spacer are laid out.
 */
package flow.topic

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.unit.dp
import flow.awaitUntil
import flow.composeThemed
import flow.signIn
import flow.startForApp
import flow.viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FlowServer

@RunWith(RobolectricTestRunner::class)
class TopicScreenTest {
    private val server = FlowServer()

    @Before
    fun startServer() {
        server.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsThePostsOfEachPageOpensLinksAndTheMagnetLinkAndTogglesTheFavorite() {
        signIn()
        val viewModel = viewModel(TopicViewModel::class.java, Bundle().apply { putString("id", "5002") })
        val view = composeThemed { coil.size.TopicScreen(viewModel, {}, {}, {}, {}, androidx.compose.runtime.currentComposer, 8) }
        // The wait covers both the post text and the favorite button, so the posts and the topic's
        // favorite state have both loaded.
        awaitUntil { "Restored from the original negative." in view.root.texts() && "Add to favorites" in view.root.texts() }
        assertTrue(view.root.texts().containsAll(listOf("alice", "bob", "Night Train (1959)", "Checked, works.", "Subtitles")))
        view.root.find("/images/night-train.png")

        // Clicking the "1 / 2" page indicator offers the page numbers. Picking "2" swaps in the
        // second page, so the first page's "Checked, works." disappears.
        view.root.click("1 / 2")
        awaitUntil { "2" in view.root.texts() }
        view.root.click("2")
        awaitUntil { "6d1d6e1f" in view.root.texts() }
        assertFalse("Checked, works." in view.root.texts())
        // The spoiler titled "Notes" must be opened before its link text is shown and can be
        // clicked.
        view.root.click("Notes")
        awaitUntil { "Restoration notes" in view.root.texts() }
        view.root.click("Restoration notes")
        // The link opens as a started activity, read from the Robolectric shadow of the
        // application. It carries the view action and the link's address.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "http://localhost/notes/night-train", opened.action to opened.dataString)

        view.root.click("Magnet link")
        awaitUntil { "magnet:?xt=urn:btih:000000000000000000000000000000000000138a" in view.root.texts() }

        view.root.click("Add to favorites")
        awaitUntil { "Remove from favorites" in view.root.texts() }
    }

    @Test
    fun showsQuotesColouredStruckSizedTextDividersAndSpacers() {
        val viewModel = viewModel(TopicViewModel::class.java, Bundle().apply { putString("id", "5007") })
        val view = composeThemed { coil.size.TopicScreen(viewModel, {}, {}, {}, {}, androidx.compose.runtime.currentComposer, 8) }
        awaitUntil { "Back in stock" in view.root.texts() }
        // Scanning starts at the quote header. A node with no text and no children counts as a
        // divider when it is 1 dp high and as a spacer otherwise, and any other textless node is
        // skipped.
        val shown = view.root.all().dropWhile { it.text != "alice wrote" }
            .mapNotNull { it.text ?: if (it.children.isEmpty()) (if (it.height == 1.dp) "divider" else "spacer") else null }
        assertEquals(listOf("alice wrote", "Any plans for a 4K release?", "Not this year.", "divider", "Sold out", "spacer", "Back in stock"), shown)
    }
}
