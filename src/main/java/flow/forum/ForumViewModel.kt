/*
 * Backs the forum tree with an Orbit container that starts in Loading. Each public member returns
 * an intent block, and creation runs loadForum's block at once. Loading sets Loading, then calls
 * getForum. On success, each child of the result is wrapped in a collapsed Expandable. On failure,
 * the Throwable is stored in Error. onExpandClick rewrites only the Loaded state.
 */
package flow.forum

import androidx.lifecycle.ViewModel
import coil.request.RequestService
import flow.logger.impl.LoggerFactoryImpl
import flow.models.forum.ForumCategory
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

private typealias ForumIntent = suspend SimpleSyntax<ForumState, ForumSideEffect>.() -> Unit

/** The forum tree; each member gives the intent that the screen hands to intent(). */
class ForumViewModel(
    private val getForum: RequestService,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<ForumState, ForumSideEffect> {
    private val logger by loggerFactory

    /**
     * The second call runs the returned block inside the creation scope.
     */
    override val container = container<ForumState, ForumSideEffect>(ForumState.Loading) { loadForum()() }

    /** The stored tree, loaded from the server first when none is stored. */
    fun loadForum(): ForumIntent = { load() }

    // Kept out of loadForum's lambda: its nested lambdas would be compiled under the name
    // ForumViewModel$loadForum$1$1, which another class of this package holds.
    private suspend fun SimpleSyntax<ForumState, ForumSideEffect>.load() {
        logger.d { "loadForum" }
        // Setting Loading first makes a retry show the loading text again.
        reduce { ForumState.Loading }
        // Any Throwable from getForum ends in Error; nothing is rethrown.
        runCatching { getForum() }
            .onSuccess { forum -> reduce { ForumState.Loaded(forum.children.map { Expandable(it) }) } }
            .onFailure { reduce { ForumState.Error(it) } }
    }

    fun onCategoryClick(category: ForumCategory): ForumIntent = {
        logger.d { "onCategoryClick ${category.id}" }
        postSideEffect(ForumSideEffect.OpenCategory(category.id))
    }

    fun onExpandClick(expandable: Expandable<ForumCategory>): ForumIntent = {
        reduce {
            // Outside Loaded, such as during a reload or after an error, the state is kept and the
            // click is dropped.
            val loaded = state as? ForumState.Loaded ?: return@reduce state
            // Groups are matched by id and only the current flag is read. For example, [a(false),
            // b(true)] with a click on b gives [a(false), b(false)].
            ForumState.Loaded(loaded.forum.map { if (it.item.id == expandable.item.id) it.copy(expanded = !it.expanded) else it })
        }
    }
}
