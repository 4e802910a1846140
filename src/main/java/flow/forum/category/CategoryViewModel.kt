/*
 * Runs a category page's Orbit container for the id stored under "id" in the saved state. On
 * creation it observes the category model in a child coroutine. In parallel it collects pages from
 * loadCategoryPages, which gets the id, the paging actions starting with Refresh(1), and
 * viewModelScope. Each emitted pair of sub-categories and paged topics is copied into the state.
 * perform turns actions into side effects, use-case calls, or paging actions pushed into
 * pagingActions.
 */
package flow.forum.category

import androidx.emoji2.text.MetadataRepo
import androidx.fragment.app.FragmentStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flow.domain.model.LoadState
import flow.domain.model.PagingAction
import flow.domain.model.PagingData
import flow.domain.usecase.ClearHistoryUseCase
import flow.domain.usecase.ObserveAuthStateUseCaseImpl
import flow.domain.usecase.ObserveCategoryModelUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.forum.CategoryModel
import flow.models.topic.TopicModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A category page: the category, its sub-categories and its topics page by page. */
class CategoryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loggerFactory: LoggerFactoryImpl,
    private val observeAuthStateUseCase: ObserveAuthStateUseCaseImpl,
    private val loadCategoryPages: MetadataRepo,
    private val observeCategoryModelUseCase: ObserveCategoryModelUseCase,
    private val toggleBookmark: FragmentStore,
    private val toggleFavorite: ClearHistoryUseCase,
) : ViewModel(), ContainerHost<CategoryPageState, CategorySideEffect> {
    private val logger by loggerFactory
    /**
     * Without an "id" entry, construction throws IllegalArgumentException.
     */
    private val categoryId: String = requireNotNull(savedStateHandle["id"])
    /**
     * No replay: actions emitted while nothing collects are lost. Up to 16 actions queue behind a
     * slow collector; past that, tryEmit returns false and drops the action.
     */
    private val pagingActions = MutableSharedFlow<PagingAction>(extraBufferCapacity = 16)

    override val container = container<CategoryPageState, CategorySideEffect>(CategoryPageState()) {
        // coroutineScope keeps creation running while both children run, and a failure in either
        // cancels the other.
        coroutineScope {
            launch { observeCategory() }
            // onStart gives each new collector Refresh(1) first, so page 1 loads with no user
            // action.
            @Suppress("UNCHECKED_CAST")
            loadCategoryPages(categoryId, pagingActions.onStart { emit(PagingAction.Refresh(1)) }, viewModelScope).collect { value ->
                val (categories, paging) = value as Pair<List<CategoryModel>, PagingData<TopicModel>>
                reduce {
                    // Only the paging fields change; categoryModel is kept. A refresh error set by
                    // observeCategory is replaced by the next emission's loadStates.
                    state.copy(
                        categories = categories, topics = paging.items, loadStates = paging.loadStates,
                        page = paging.page, totalPages = paging.totalPages,
                    )
                }
            }
        }
    }

    /**
     * A failure of the category flow becomes a refresh Error, which the list shows with retry.
     * After catch the flow ends, so the model stops updating until observed again.
     */
    private suspend fun SimpleSyntax<CategoryPageState, CategorySideEffect>.observeCategory() =
        observeCategoryModelUseCase(categoryId)
            .catch { e -> reduce { state.copy(loadStates = state.loadStates.copy(refresh = LoadState.Error(e))) } }
            .collect { reduce { state.copy(categoryModel = it) } }

    fun perform(action: CategoryAction) {
        logger.d { "perform $action" }
        when (action) {
            // Each intent block runs in the container's scope, apart from perform's caller.
            CategoryAction.BackClick -> intent { postSideEffect(CategorySideEffect.Back) }
            // Nothing is reduced here; the new bookmark state arrives through the observed
            // category.
            CategoryAction.BookmarkClick -> intent { toggleBookmark(categoryId) }
            is CategoryAction.CategoryClick -> intent { postSideEffect(CategorySideEffect.OpenCategory(action.category.category.id)) }
            is CategoryAction.TopicClick -> intent { postSideEffect(CategorySideEffect.OpenTopic(action.topic.topic.id)) }
            // tryEmit is used because perform does not suspend; its false result is ignored.
            CategoryAction.ListBottomReached -> pagingActions.tryEmit(PagingAction.Append)
            is CategoryAction.PageClick -> pagingActions.tryEmit(PagingAction.Refresh(action.page))
            is CategoryAction.FavoriteClick -> intent { toggleFavorite(action.topic.topic) }
            CategoryAction.RetryClick -> {
                // The category is observed again only if no model was ever stored; with a model,
                // retry only drives paging.
                if (container.stateFlow.value.categoryModel == null) intent { observeCategory() }
                // Retry is pushed whether or not the category is observed again.
                pagingActions.tryEmit(PagingAction.Retry)
            }
        }
    }
}
