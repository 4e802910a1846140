package org.jsoup.nodes;

import coil.request.RequestService;

import flow.data.api.service.TopicService;
import flow.data.impl.repository.SuggestsRepositoryImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.logger.impl.LoggerFactoryImpl;
import flow.domain.model.PagingDataLoader;
import flow.domain.usecase.TopicCommentsPageLoader;
import flow.domain.usecase.TopicListToFlow;
import flow.domain.usecase.TopicRefreshEmitter;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holder that R8 merged several lambdas and use cases into; $r8$classId tells them apart: 0 the
 * categories of a group, 1 add a suggestion, 2 load a topic's posts. The crash-report lambda
 * keeps its controller in this$0 and the task it waits for in val$accum.
 */
public final class Element$1 {
    public final int $r8$classId;
    public Object this$0;
    public Object val$accum;

    public Element$1(RequestService getForumUseCase, DispatchersImpl dispatchers) {
        this(0, getForumUseCase, dispatchers);
    }

    public Element$1(SuggestsRepositoryImpl suggestsRepository, DispatchersImpl dispatchers) {
        this(1, suggestsRepository, dispatchers);
    }

    public Element$1(TopicService topicService, LoggerFactoryImpl loggerFactory) {
        this(2, topicService, loggerFactory);
    }

    private Element$1(int classId, Object this$0, Object val$accum) {
        this.$r8$classId = classId;
        this.this$0 = this$0;
        this.val$accum = val$accum;
    }

    /** Role 2: the topic's posts, loaded page by page as the actions ask, from page 1. */
    public Flow invoke(String id, Flow actions, CoroutineScope scope) {
        TopicCommentsPageLoader fetcher = new TopicCommentsPageLoader(id, (TopicService) this$0);
        TopicListToFlow mapper = new TopicListToFlow();
        TopicRefreshEmitter refresh = new TopicRefreshEmitter();
        return new PagingDataLoader(
                (page, continuation) -> fetcher.invoke(page, (Continuation) continuation),
                (list, continuation) -> mapper.invoke((List) list, (Continuation) continuation),
                FlowKt.onStart(actions, (collector, continuation) -> refresh.invoke((FlowCollector) collector, (Continuation) continuation)),
                scope).getFlow_2();
    }
}
