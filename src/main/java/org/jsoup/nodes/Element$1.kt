/*
 * Three unrelated jobs share one class, picked by `$r8$classId`. Each constructor stores its first
 * argument in `this$0` and its second in `val$accum`, and the invoke overloads cast them back to
 * the types their role expects. The string invoke serves roles 0 and 1, and it always moves to the
 * IO dispatcher held in `val$accum` before doing anything. The three-argument invoke serves role 2
 * and builds a paged flow from the topic service in `this$0`. Calling an overload on an instance
 * of another role fails at its first cast.
 */
package org.jsoup.nodes

import coil.request.RequestService
import flow.data.api.service.TopicService
import flow.data.impl.repository.SuggestsRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.domain.model.PagingDataLoader
import flow.domain.usecase.SuggestsMapFlow
import flow.domain.usecase.TopicCommentsPageLoader
import flow.domain.usecase.TopicListToFlow
import flow.domain.usecase.TopicRefreshEmitter
import flow.logger.impl.LoggerFactoryImpl
import flow.search.result.domain.getCategoriesByGroupId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * Holder that R8 merged several lambdas and use cases into; $r8$classId tells them apart: 0 the
 * categories of a group, 1 add a suggestion, 2 load a topic's posts. The crash-report lambda
 * keeps its controller in this$0 and the task it waits for in val$accum.
 */
class `Element$1` private constructor(
    @JvmField val `$r8$classId`: Int,
    @JvmField var `this$0`: Any?,
    @JvmField var `val$accum`: Any?,
) {
    constructor(getForumUseCase: RequestService, dispatchers: DispatchersImpl) : this(0, getForumUseCase, dispatchers)

    constructor(suggestsRepository: SuggestsRepositoryImpl, dispatchers: DispatchersImpl) : this(1, suggestsRepository, dispatchers)

    constructor(topicService: TopicService, loggerFactory: LoggerFactoryImpl) : this(2, topicService, loggerFactory)

    /**
     * Role 0: the group with this id and its categories, as filter categories. Role 1: stores the
     * query as a suggestion, unless it is stored already.
     */
    suspend operator fun invoke(value: String): Any = withContext((`val$accum` as DispatchersImpl).IO) {
        // Role 0 returns the category list; role 1 returns Unit. A caller of this Any result must
        // know which role it holds.
        if (`$r8$classId` == 0) {
            getCategoriesByGroupId(`this$0` as RequestService, value)
        } else {
            val suggestsRepository = `this$0` as SuggestsRepositoryImpl
            // first() takes one emission and then stops collecting, so the observed suggestions
            // are read once. Any answer other than true, including null, leads to add. Example: a
            // stored "linux" and the query "linux" give true, so nothing is written.
            if (SuggestsMapFlow(suggestsRepository.observe(), value, 1).first() != true) suggestsRepository.add(value)
            // Unit is the branch's value, since withContext returns the block's last expression.
            Unit
        }
    }

    /** Role 2: the topic's posts, loaded page by page as the actions ask, from page 1. */
    operator fun invoke(id: String, actions: Flow<*>, scope: CoroutineScope): Flow<*> {
        // A new fetcher, mapper and refresh emitter are built on every call, so each returned flow
        // pages on its own under the given scope.
        val fetcher = TopicCommentsPageLoader(id, `this$0` as TopicService)
        val mapper = TopicListToFlow()
        val refresh = TopicRefreshEmitter()
        // onStart hands the refresh emitter the collector before any upstream action passes, so
        // whatever it emits reaches the loader ahead of the caller's first action. Fetcher and
        // mapper go in as references bound to their own instances.
        return PagingDataLoader(fetcher::invoke, mapper::invoke, actions.onStart { refresh(this) }, scope).flow
    }
}
