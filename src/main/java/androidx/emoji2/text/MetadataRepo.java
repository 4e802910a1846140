/*
 * Builds the flows behind two screens from dependencies kept in args, chosen by the constructor
 * used. The first constructor stores a forum service and two enrichers for the category page; its
 * three-argument invoke pairs enriched sub-categories with a paging loader over the category's
 * topics. The second stores the network, download, token and dispatcher objects; its one-argument
 * invoke resolves a download URL and a token, then downloads. Each invoke casts args by position,
 * so it must be called on an instance built by the matching constructor.
 */
package androidx.emoji2.text;

import androidx.security.crypto.MasterKey;

import coil.request.RequestService;

import flow.auth.api.TokenProvider;
import flow.data.impl.service.ForumServiceImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.domain.model.PagingDataLoader;
import flow.domain.usecase.CategoryPageFetcher;
import flow.downloads.impl.DownloadServiceImpl;
import flow.logger.impl.LoggerFactoryImpl;
import flow.network.data.NetworkApiRepository;
import flow.downloads.api.DownloadRequest;
import flow.network.api.NetworkApi;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holder that R8 merged several bodies into; $r8$classId tells them apart: 0 load a category
 * page, 1 download a torrent. The crash-report worker keeps its executor in mMetadataList.
 */
public final class MetadataRepo {
    public final int $r8$classId;
    public Object mMetadataList;
    public final Object[] args;

    public MetadataRepo(ForumServiceImpl forumService, RequestService enrichTopicsUseCase, MasterKey enrichCategoryUseCase,
                        LoggerFactoryImpl loggerFactory) {
        this.$r8$classId = 0;
        // The order here is the order the role 0 invoke reads back: forum service, topic enricher,
        // category enricher, logger.
        this.args = new Object[]{forumService, enrichTopicsUseCase, enrichCategoryUseCase, loggerFactory};
    }

    public MetadataRepo(NetworkApiRepository networkApiRepository, DownloadServiceImpl downloadService, TokenProvider tokenProvider,
                        DispatchersImpl dispatchers) {
        this.$r8$classId = 1;
        this.args = new Object[]{networkApiRepository, downloadService, tokenProvider, dispatchers};
    }

    /**
     * Role 0: a category's sub-categories with their bookmark flags, paired with its topics loaded
     * page by page as actions ask, each topic flagged visited, favorite or new.
     */
    public Flow invoke(String id, Flow actions, CoroutineScope scope) {
        // One fetcher serves both the loader's page lambda and the categories flow, so both work
        // on the same category id.
        CategoryPageFetcher fetcher = new CategoryPageFetcher((ForumServiceImpl) args[0], id);
        RequestService enrichTopicsUseCase = (RequestService) args[1];
        MasterKey enrichCategoryUseCase = (MasterKey) args[2];
        // The loader asks the fetcher for each page that the actions flow requests, and passes
        // every loaded list through the topic enricher; scope bounds the loader's work.
        PagingDataLoader loader = new PagingDataLoader(
                (page, continuation) -> fetcher.invoke(page, (Continuation) continuation),
                (list, continuation) -> enrichTopicsUseCase.invoke(list, (Continuation) continuation),
                actions, scope);
        // combine emits nothing until both sides have emitted once, then a new pair whenever
        // either side changes; flatMapLatest drops the previous enrichment flow when a new
        // category list arrives.
        return FlowKt.combine(
                FlowKt.flatMapLatest(fetcher.getCategories(), (categories, continuation) -> enrichCategoryUseCase.invoke((List) categories)),
                loader.getFlow(),
                (categories, pagingData, continuation) -> new Pair(categories, pagingData));
    }

    /**
     * Role 1: downloads the torrent file of the topic with the given id from the selected
     * endpoint, asked with the signed-in token; gives the file's local address, or null when the
     * download failed.
     */
    public Flow invoke(String id) {
        NetworkApiRepository networkApiRepository = (NetworkApiRepository) args[0];
        DownloadServiceImpl downloadService = (DownloadServiceImpl) args[1];
        TokenProvider tokenProvider = (TokenProvider) args[2];
        // The URL is requested from the API that getApi returns, so the two calls run in that
        // order; each asFlow emits exactly one value.
        Flow url = FlowKt.flatMapConcat(FlowKt.asFlow(continuation -> networkApiRepository.getApi(continuation)),
                (api, continuation) -> FlowKt.asFlow(c -> ((NetworkApi) api).torrentFileUrl(id, c)));
        Flow token = FlowKt.asFlow(continuation -> tokenProvider.getToken(continuation));
        // Because url and token each emit once, combine yields exactly one DownloadRequest. flowOn
        // moves the API, URL and token calls onto the IO dispatcher. The download below runs in
        // the collector's context, because flowOn affects only what is upstream of it.
        Flow request = FlowKt.flowOn(FlowKt.combine(url, token, (fileUrl, tokenValue, continuation) ->
                new DownloadRequest(id, (String) fileUrl, (String) tokenValue)), ((DispatchersImpl) args[3]).getIO());
        // flatMapConcat starts the download only after the request is built, and emits the
        // download's single result.
        return FlowKt.flatMapConcat(request,
                (downloadRequest, continuation) -> FlowKt.asFlow(c -> downloadService.download((DownloadRequest) downloadRequest, c)));
    }
}
