/*
 * Checks that the search input view model turns stored queries into suggestions. Three queries are
 * saved in the suggests repository before the view model is built. A blank input then lists all
 * three, none marked with a range. Typing narrows the list to the stored queries that contain the
 * text, and each one carries the index range of the match.
 */
package flow.search.input

import androidx.compose.ui.text.input.TextFieldValue
import flow.appGraph
import flow.awaitUntil
import flow.data.impl.repository.SuggestsRepositoryImpl
import flow.models.search.Suggest
import flow.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchInputViewModelTest {
    private val graph = appGraph()
    private val suggests = graph.suggestsRepositoryProvider.get() as SuggestsRepositoryImpl

    @Test
    fun typingListsTheStoredQueriesThatHoldTheText() {
        // runBlocking makes all three inserts finish before the view model is created and read.
        runBlocking { listOf("Ubuntu", "linux", "Linux Mint").forEach { suggests.add(it) } }
        val viewModel = viewModel(SearchInputViewModel::class.java)
        // Reads the current state each time it is called, so the awaits below can poll it until
        // the asynchronous updates land.
        fun suggestions() = viewModel.container.stateFlow.value.searchHistory
        // A blank input offers every stored query, nothing marked.
        awaitUntil { suggestions().size == 3 }
        assertEquals(listOf(null, null, null), suggestions().map { (it as Suggest).range })

        // Against "linux", "Ubuntu" has no match and "linux" equals the input, so only "Linux
        // Mint" is left, marked 0 until 5, the five letters of "Linux".
        viewModel.intent(viewModel.onInputChanged(TextFieldValue("linux")))
        // The exact query is no suggestion; the others are matched in any case.
        awaitUntil { suggestions() == listOf(Suggest("Linux Mint", 0 until 5)) }
    }
}
