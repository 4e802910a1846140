/*
 * Builds WorkManager workers by looking up the requested class name in an injected map of
 * Providers. The provider yields an assisted-factory object, and its $r8$classId picks one of six
 * worker types. Each branch fetches dependencies from the singleton component's providers, builds
 * the worker's use case, and passes it with the context, parameters and a NotificationService to
 * the worker constructor. Returning null for an unknown name follows the WorkerFactory contract
 * for declining a class, so WorkManager can try its default creation.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import flow.data.api.repository.BookmarksRepository;
import flow.data.api.repository.FavoritesRepository;
import flow.data.api.service.FavoritesService;
import flow.data.api.service.TopicService;
import flow.data.impl.service.ForumServiceImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.domain.usecase.AddRemoteFavoriteUseCase;
import flow.domain.usecase.RemoveLocalFavoriteUseCase;
import flow.domain.usecase.RemoveRemoteFavoriteUseCase;
import flow.domain.usecase.SyncBookmarksUseCase;
import flow.domain.usecase.UpdateBookmarkUseCase;
import flow.notifications.NotificationService;
import flow.work.workers.AddFavoriteWorker;
import flow.work.workers.LoadFavoritesWorker;
import flow.work.workers.RemoveFavoriteWorker;
import flow.work.workers.SyncBookmarksWorker;
import flow.work.workers.SyncFavoritesWorker;
import flow.work.workers.UpdateBookmarkWorker;

import java.util.Map;

import javax.inject.Provider;

import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl;
import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1;

public final class HiltWorkerFactory extends WorkerFactory {
    /**
     * Keys are fully qualified worker class names and values are Providers; the map passed in is
     * stored as is.
     */
    public final Map mWorkerFactories;

    public HiltWorkerFactory(Map workerFactories) {
        this.mWorkerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // The match is by exact string, and no provider means null, so this factory creates
        // nothing for that name.
        Provider provider = (Provider) this.mWorkerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        // Assumes every provider in the map yields this type; any other type throws
        // ClassCastException here.
        DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 assistedFactory = (DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1) provider.get();
        // Id mapping: 0 AddFavoriteWorker, 1 LoadFavoritesWorker, 2 RemoveFavoriteWorker, 3
        // SyncBookmarksWorker, 4 SyncFavoritesWorker, and any other id UpdateBookmarkWorker.
        switch (assistedFactory.$r8$classId) {
            case 0:
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl = assistedFactory.this$0.singletonCImpl;
                FavoritesService favoritesService = (FavoritesService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesServiceProvider.get();
                FavoritesRepository favoritesRepository = (FavoritesRepository) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl.favoritesRepositoryProvider.get();
                TopicService topicService = (TopicService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl.topicServiceProvider.get();
                DispatchersImpl dispatchersImpl = (DispatchersImpl) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl.dispatchersProvider.get();
                AddRemoteFavoriteUseCase addRemoteFavoriteUseCase = new AddRemoteFavoriteUseCase(favoritesService, favoritesRepository, topicService, dispatchersImpl);
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl2 = assistedFactory.this$0.singletonCImpl;
                return new AddFavoriteWorker(context, workerParameters, addRemoteFavoriteUseCase, new RemoveLocalFavoriteUseCase((FavoritesRepository) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl2.favoritesRepositoryProvider.get()), (NotificationService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl2.provideNotificationServiceProvider.get());
            case 1:
                // The load use case comes from a helper on the singleton component instead of
                // being assembled inline, as does the sync-favorites use case in case 4.
                return new LoadFavoritesWorker(context, workerParameters, DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mloadFavoritesUseCase(assistedFactory.this$0.singletonCImpl), (NotificationService) assistedFactory.this$0.singletonCImpl.provideNotificationServiceProvider.get());
            case 2:
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl3 = assistedFactory.this$0.singletonCImpl;
                // RemoveRemoteFavoriteUseCase takes only the favorites service and dispatchers; no
                // repository is involved in this branch.
                return new RemoveFavoriteWorker(context, workerParameters, new RemoveRemoteFavoriteUseCase((FavoritesService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl3.favoritesServiceProvider.get(), (DispatchersImpl) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl3.dispatchersProvider.get()), (NotificationService) assistedFactory.this$0.singletonCImpl.provideNotificationServiceProvider.get());
            case 3:
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl4 = assistedFactory.this$0.singletonCImpl;
                SyncBookmarksUseCase syncBookmarksUseCase = new SyncBookmarksUseCase((BookmarksRepository) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl4.bookmarksRepositoryProvider.get(), (ForumServiceImpl) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl4.forumServiceProvider.get(), (NotificationService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl4.provideNotificationServiceProvider.get(), (DispatchersImpl) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl4.dispatchersProvider.get());
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl5 = assistedFactory.this$0.singletonCImpl;
                return new SyncBookmarksWorker(context, workerParameters, syncBookmarksUseCase, (NotificationService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl5.provideNotificationServiceProvider.get());
            case 4:
                return new SyncFavoritesWorker(context, workerParameters, DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$msyncFavoritesUseCase(assistedFactory.this$0.singletonCImpl), (NotificationService) assistedFactory.this$0.singletonCImpl.provideNotificationServiceProvider.get());
            // Any id outside 0 to 4 lands here, so adding a new worker type means adding a case
            // before this default.
            default:
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl6 = assistedFactory.this$0.singletonCImpl;
                // Argument order differs from SyncBookmarksUseCase: the forum service comes first,
                // then the bookmarks repository, then dispatchers.
                UpdateBookmarkUseCase updateBookmarkUseCase = new UpdateBookmarkUseCase((ForumServiceImpl) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl6.forumServiceProvider.get(), (BookmarksRepository) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl6.bookmarksRepositoryProvider.get(), (DispatchersImpl) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl6.dispatchersProvider.get());
                DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl7 = assistedFactory.this$0.singletonCImpl;
                return new UpdateBookmarkWorker(context, workerParameters, updateBookmarkUseCase, (NotificationService) daggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl7.provideNotificationServiceProvider.get());
        }
    }
}
