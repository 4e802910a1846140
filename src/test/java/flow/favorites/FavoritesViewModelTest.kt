/*
 * Checks that a favourites table holding a row the app cannot read shows the empty state and
 * leaves the table with no rows.
 */
package flow.favorites

import flow.appGraph
import flow.awaitUntil
import flow.database.AppDatabase
import flow.database.dao.FavoriteTopicDao
import flow.viewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
    @Test
    fun anUnreadableFavoriteGivesAnEmptyList() {
        val graph = appGraph()
        val database = graph.providesAppDatabaseProvider.get() as AppDatabase
        // Raw SQL skips the entity's converters, so the status column can hold text that reading
        // the row cannot convert.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO FavoriteTopic (id, timestamp, title, status, hasUpdate) VALUES ('1', 1, 'Broken', 'NO_SUCH_STATUS', 0)",
        )
        val viewModel = viewModel(FavoritesViewModel::class.java)
        awaitUntil { viewModel.container.stateFlow.value == FavoritesState.Empty }
        // No ids remain afterwards, so the failed read cleared the table rather than only hiding
        // the broken row.
        assertEquals(emptyList<String>(), runBlocking { (graph.providesFavoriteTopicDaoProvider.get() as FavoriteTopicDao).getAllIds() })
    }
}
