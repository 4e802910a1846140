/*
 * Keeps a category tree's expanded and selected ids as two sets, the only state that survives
 * between loads. Every change edits a set and then reruns loadForumTree, which passes copies of
 * both sets to flattenForumTree and publishes the flat list it returns as Success, or the failure
 * as Error. A select click also posts OnSelect or OnRemove with Category objects, built from the
 * item or looked up through categoriesByGroup for a group. The container's start-up intent runs
 * the first load.
 */
package flow.search.result.categories

import androidx.lifecycle.ViewModel
import flow.logger.impl.LoggerFactoryImpl
import flow.models.forum.Category
import flow.search.result.domain.models.ForumTreeItem
import flow.search.result.domain.models.`ForumTreeItem$Category`
import flow.search.result.domain.models.`ForumTreeItem$Group`
import flow.search.result.domain.models.SelectState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jsoup.nodes.`Element$1`
import org.jsoup.nodes.`Node$OuterHtmlVisitor`
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Intent blocks that call loadForumTree run it inline in their own scope, so each change and its
 * reload form one intent.
 */
private typealias CategorySelectionIntent = suspend SimpleSyntax<CategorySelectionState, CategorySelectionSideEffect>.() -> Unit

/**
 * The forum tree for choosing a search's categories: roots and groups expand, groups and
 * categories are selected or removed as a whole.
 */
class CategorySelectionViewModel(
    private val flattenForumTree: `Node$OuterHtmlVisitor`,
    private val categoriesByGroup: `Element$1`,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<CategorySelectionState, CategorySelectionSideEffect> {
    private val logger by loggerFactory
    /**
     * Ids shown expanded; a click adds or removes one, and loads only ever read a copy.
     */
    private val expanded = mutableSetOf<String>()
    /**
     * Ids of chosen categories; replaced wholesale from the caller's list and changed by select
     * clicks.
     */
    private val selected = mutableSetOf<String>()
    /**
     * withLock releases the lock even when a load throws, so one failure does not block later
     * loads.
     */
    private val loading = Mutex()

    override val container = container<CategorySelectionState, CategorySelectionSideEffect>(`CategorySelectionState$Loading`.INSTANCE) {
        // Invokes the load block directly in the start-up scope instead of queueing a separate
        // intent.
        loadForumTree()(this)
    }

    fun onRetry(): CategorySelectionIntent = { reduce { `CategorySelectionState$Loading`.INSTANCE } }

    /** One load at a time, so the last one shows the latest expanded and selected ids. */
    fun loadForumTree(): CategorySelectionIntent = {
        loading.withLock {
            // toSet hands flattenForumTree snapshots, so a click that edits the sets mid-load
            // cannot change what this load sees.
            runCatching { flattenForumTree(expanded.toSet(), selected.toSet()) }
                .onSuccess { items -> reduce { `CategorySelectionState$Success`(items) } }
                .onFailure { e ->
                    logger.d { "forum tree not loaded: $e" }
                    // The Error state keeps the throwable; the screen answers it with its retry
                    // button.
                    reduce { `CategorySelectionState$Error`(e) }
                }
        }
    }

    /** The filter's categories are the ones shown selected. */
    fun onSelectedCategories(categories: List<Category>?): CategorySelectionIntent = {
        selected.clear()
        categories?.forEach { selected += it.id }
        loadForumTree()(this)
    }

    /**
     * remove returns false when the id was absent, so one click collapses an expanded item and
     * expands a collapsed one. Example: expanded = {"a"}, click "a" gives {}, and clicking again
     * gives {"a"}.
     */
    fun onExpandClick(item: ForumTreeItem): CategorySelectionIntent = {
        if (!expanded.remove(item.id)) expanded += item.id
        loadForumTree()(this)
    }

    /**
     * Only groups and categories have a select state; any other item, such as a root, yields null,
     * and the click does nothing: no effect and no reload.
     */
    fun onSelectClick(item: ForumTreeItem): CategorySelectionIntent = {
        val selectState = when (item) {
            is `ForumTreeItem$Group` -> item.selectState
            is `ForumTreeItem$Category` -> item.selectState
            else -> null
        }
        if (selectState != null) {
            // A group stands for all the categories categoriesByGroup returns for its id; a
            // category becomes one Category made from its own id and name.
            @Suppress("UNCHECKED_CAST")
            val categories = if (item is `ForumTreeItem$Group`) categoriesByGroup(item.id) as List<Category> else listOf(Category(item.id, item.name))
            // Only Selected removes; PartSelected and Unselected both select everything. Example:
            // a group with some of its categories chosen becomes fully selected on click.
            if (selectState == SelectState.Selected) {
                // Removes by id, so ids that were never selected are ignored.
                selected -= categories.map { it.id }.toSet()
                postSideEffect(`CategorySelectionSideEffect$OnRemove`(categories))
            } else {
                // Adding an id that is already there leaves the set unchanged, so the selection
                // holds no duplicates.
                selected += categories.map { it.id }
                postSideEffect(`CategorySelectionSideEffect$OnSelect`(categories))
            }
            // Reloads after posting the effect, so the tree redraws with the new select states.
            loadForumTree()(this)
        }
    }
}
