package androidx.emoji2.text;

import androidx.security.crypto.MasterKey;

import coil.request.RequestService;

import flow.auth.api.TokenProvider;
import flow.data.impl.service.ForumServiceImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.downloads.impl.DownloadServiceImpl;
import flow.logger.impl.LoggerFactoryImpl;
import flow.network.data.NetworkApiRepository;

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
        this.args = new Object[]{forumService, enrichTopicsUseCase, enrichCategoryUseCase, loggerFactory};
    }

    public MetadataRepo(NetworkApiRepository networkApiRepository, DownloadServiceImpl downloadService, TokenProvider tokenProvider,
                        DispatchersImpl dispatchers) {
        this.$r8$classId = 1;
        this.args = new Object[]{networkApiRepository, downloadService, tokenProvider, dispatchers};
    }
}
