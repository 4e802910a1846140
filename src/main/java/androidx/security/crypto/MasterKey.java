package androidx.security.crypto;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import flow.data.api.repository.BookmarksRepository;
import flow.data.api.repository.FavoritesRepository;
import flow.data.api.service.TopicService;
import flow.database.dao.SuggestDao_Impl$3;
import flow.dispatchers.impl.DispatchersImpl;
import flow.models.forum.Category;
import flow.models.forum.CategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import coil.util._Logs;
import flow.data.impl.service.TopicServiceImpl;
import flow.models.topic.TopicPage;

/**
 * Holder that R8 merged several bodies into; $r8$classId tells them apart: 0 the continuation
 * that sends cached crash reports once collection is allowed, 1 enrich a category page with
 * bookmarks, 2 clear favorites, 3 load a topic.
 */
public final class MasterKey implements SuccessContinuation {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public MasterKey(SuggestDao_Impl$3 callable, Executor executor) {
        this(0, callable, executor);
    }

    public MasterKey(BookmarksRepository bookmarksRepository, DispatchersImpl dispatchers) {
        this(1, bookmarksRepository, dispatchers);
    }

    public MasterKey(FavoritesRepository favoritesRepository, DispatchersImpl dispatchers) {
        this(2, favoritesRepository, dispatchers);
    }

    public MasterKey(TopicService topicService, DispatchersImpl dispatchers) {
        this(3, topicService, dispatchers);
    }

    private MasterKey(int classId, Object f$0, Object f$1) {
        this.$r8$classId = classId;
        this.f$0 = f$0;
        this.f$1 = f$1;
    }

    @Override
    public Task then(Object result) {
        return _Logs.forResult(null);
    }

    /**
     * Role 1: the categories with their bookmark flags and new-topic counts, following the
     * bookmarks.
     */
    public Flow invoke(List categories) {
        Flow bookmarks = ((BookmarksRepository) f$0).observeBookmarks();
        return FlowKt.flowOn(FlowKt.map(bookmarks, (bookmarked, continuation) -> {
            List<CategoryModel> models = new ArrayList<>();
            for (Object item : categories) {
                Category category = (Category) item;
                CategoryModel model = new CategoryModel(category, false, 0);
                for (Object bookmark : (List) bookmarked) {
                    if (((CategoryModel) bookmark).getCategory().getId().equals(category.getId())) {
                        model = new CategoryModel(category, true, ((CategoryModel) bookmark).getNewTopicsCount());
                    }
                }
                models.add(model);
            }
            return models;
        }), ((DispatchersImpl) f$1).getDefault());
    }

    /** Role 3: the topic with the given id, loaded on the IO dispatcher. */
    public Flow invoke(String id) {
        TopicServiceImpl topicService = (TopicServiceImpl) f$0;
        Flow page = FlowKt.asFlow(continuation -> topicService.getTopicPage(id, 1, continuation));
        return FlowKt.flowOn(FlowKt.map(page, (topicPage, continuation) -> ((TopicPage) topicPage).getTopic()), ((DispatchersImpl) f$1).getIO());
    }
}
