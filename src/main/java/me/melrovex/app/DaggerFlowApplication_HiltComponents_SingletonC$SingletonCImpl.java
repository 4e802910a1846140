/*
 * Assembles the application-wide object graph: one lazily built, cached provider for each shared
 * service, repository, data-access object and use case, plus six providers of worker factories.
 * The constructor stores the application-context module and then runs initialize, which gives each
 * provider field a SwitchingProvider with its own integer id, wrapped in a caching provider.
 * Callers reach objects through get() on these fields. The four static helpers combine several
 * cached singletons into a fresh use-case object on each call. hiltWorkerFactory places the six
 * worker-factory providers in a map keyed by worker class name.
 */
package me.melrovex.app;

import androidx.hilt.work.HiltWorkerFactory;

import coil.request.RequestService;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import flow.data.api.repository.BookmarksRepository;
import flow.data.api.repository.FavoritesRepository;
import flow.data.api.service.FavoritesService;
import flow.data.impl.repository.FavoriteSearchRepositoryImpl;
import flow.data.impl.repository.SearchHistoryRepositoryImpl;
import flow.data.impl.repository.VisitedRepositoryImpl;
import flow.data.impl.service.TorrentServiceImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.domain.usecase.LoadFavoritesUseCase;
import flow.domain.usecase.SyncFavoritesUseCase;
import flow.domain.usecase.VisitTopicUseCase;
import flow.notifications.NotificationService;
import flow.work.di.HiltWorkerFactoryEntryPoint;
import flow.work.workers.AddFavoriteWorker;
import flow.work.workers.LoadFavoritesWorker;
import flow.work.workers.RemoveFavoriteWorker;
import flow.work.workers.SyncBookmarksWorker;
import flow.work.workers.SyncFavoritesWorker;
import flow.work.workers.UpdateBookmarkWorker;

import java.util.Map;

import javax.inject.Provider;

import org.jsoup.nodes.Node$OuterHtmlVisitor;

/**
 * Implements the listed entry-point interfaces so outside code can reach the graph through them.
 * Of their methods, only hiltWorkerFactory appears here, and it is the one place the
 * worker-factory providers are read.
 */
public final class DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl implements ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, HiltWorkerFactoryEntryPoint, FlowApplication_GeneratedInjector {
    /**
     * Self-reference passed to every SwitchingProvider. It is a field initializer, so it is
     * assigned before the constructor body runs and is already non-null when initialize hands it
     * out.
     */
    public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
    /**
     * Set in the constructor before initialize runs, so the field already holds the module when
     * the first provider wrapper is constructed.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Every provider field is a raw, public Provider that initialize assigns exactly once. Readers
     * must cast get() to the concrete type, as the static helpers do. A wrong cast therefore fails
     * with ClassCastException when it runs, not at compile time.
     */
    public Provider sharedPreferencesFactoryImplProvider;
    public Provider dispatchersProvider;
    public Provider secureStorageProvider;
    public Provider settingsRepositoryProvider;
    public Provider proxySelectorProvider;
    public Provider okHttpClientProvider;
    public Provider loggerFactoryProvider;
    public Provider networkApiRepositoryProvider;
    public Provider networkApiProvider;
    public Provider authServiceImplProvider;
    public Provider favoritesServiceProvider;
    public Provider providesAppDatabaseProvider;
    public Provider providesFavoriteTopicDaoProvider;
    public Provider favoritesRepositoryProvider;
    public Provider topicServiceProvider;
    public Provider provideNotificationServiceProvider;
    /**
     * This field and the other five *_AssistedFactoryProvider fields become the values of the map
     * built in hiltWorkerFactory. Unlike the rest, they are wrapped with SingleCheck.
     */
    public Provider addFavoriteWorker_AssistedFactoryProvider;
    public Provider loadFavoritesWorker_AssistedFactoryProvider;
    public Provider removeFavoriteWorker_AssistedFactoryProvider;
    public Provider providesBookmarkDaoProvider;
    public Provider bookmarksRepositoryProvider;
    public Provider forumServiceProvider;
    public Provider syncBookmarksWorker_AssistedFactoryProvider;
    public Provider torrentServiceProvider;
    public Provider syncFavoritesWorker_AssistedFactoryProvider;
    public Provider updateBookmarkWorker_AssistedFactoryProvider;
    public Provider imageLoaderFactoryProvider;
    public Provider imageLoaderProvider;
    public Provider workManagerProvider;
    public Provider backgroundServiceProvider;
    public Provider providesSearchHistoryDaoProvider;
    public Provider searchHistoryRepositoryProvider;
    public Provider providesSuggestDaoProvider;
    public Provider suggestsRepositoryProvider;
    public Provider providesVisitedTopicDaoProvider;
    public Provider visitedRepositoryProvider;
    public Provider logoutUseCaseProvider;
    public Provider observeAuthStateUseCaseProvider;
    public Provider providesForumCategoryDaoProvider;
    public Provider providesForumMetadataDaoProvider;
    public Provider forumRepositoryProvider;
    public Provider providesEndpointDaoProvider;
    public Provider endpointsRepositoryProvider;
    public Provider addEndpointUseCaseProvider;
    public Provider removeEndpointUseCaseProvider;
    public Provider setEndpointUseCaseProvider;
    public Provider networkConnectionServiceProvider;
    public Provider observeEndpointStatusUseCaseProvider;
    public Provider observeEndpointsStatusUseCaseProvider;
    public Provider providesFavoriteSearchDaoProvider;
    public Provider favoriteSearchRepositoryProvider;
    public Provider ratingRepositoryProvider;
    public Provider incrementLaunchCountUseCaseProvider;
    public Provider disableRatingRequestUseCaseProvider;
    public Provider storeServiceProvider;
    public Provider getRatingStoreUseCaseProvider;
    public Provider observeRatingRequestUseCaseProvider;
    public Provider postponeRatingRequestUseCaseProvider;
    public Provider searchServiceProvider;
    public Provider downloadServiceProvider;

    // Static accessors used by the nested switching providers to build unscoped use cases.
    public static LoadFavoritesUseCase _$$Nest$mloadFavoritesUseCase(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Creates a new LoadFavoritesUseCase on every call. Its three arguments come from
        // DoubleCheck providers, so two calls give two distinct use cases that share one
        // FavoritesService, one FavoritesRepository and one DispatchersImpl. The argument order
        // must match that constructor's parameter order.
        return new LoadFavoritesUseCase((FavoritesService) impl.favoritesServiceProvider.get(), (FavoritesRepository) impl.favoritesRepositoryProvider.get(), (DispatchersImpl) impl.dispatchersProvider.get());
    }

    /**
     * Returns a new VisitTopicUseCase built from the search-history repository, the
     * favorite-search repository and the dispatchers. The casts to the Impl classes throw
     * ClassCastException if those providers ever produce a different type.
     */
    public static VisitTopicUseCase _$$Nest$mobserveSearchHistoryUseCase(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        return new VisitTopicUseCase((SearchHistoryRepositoryImpl) impl.searchHistoryRepositoryProvider.get(), (FavoriteSearchRepositoryImpl) impl.favoriteSearchRepositoryProvider.get(), (DispatchersImpl) impl.dispatchersProvider.get());
    }

    public static Node$OuterHtmlVisitor _$$Nest$mobserveVisitedUseCase(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Builds a RequestService from the bookmarks, favorites and visited repositories, then
        // passes it with the visited repository to a new Node$OuterHtmlVisitor.
        // visitedRepositoryProvider.get() is called twice. It is a DoubleCheck provider, so both
        // calls return the same VisitedRepositoryImpl, and the outer object and its RequestService
        // share one repository.
        return new Node$OuterHtmlVisitor((VisitedRepositoryImpl) impl.visitedRepositoryProvider.get(), new RequestService((BookmarksRepository) impl.bookmarksRepositoryProvider.get(), (FavoritesRepository) impl.favoritesRepositoryProvider.get(), (VisitedRepositoryImpl) impl.visitedRepositoryProvider.get()));
    }

    public static SyncFavoritesUseCase _$$Nest$msyncFavoritesUseCase(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
        // Each call builds a new SyncFavoritesUseCase. Its TorrentServiceImpl and
        // NotificationService are the cached singletons, so building the use case repeatedly
        // creates no new services after the first get() of each.
        return new SyncFavoritesUseCase((FavoritesRepository) impl.favoritesRepositoryProvider.get(), (TorrentServiceImpl) impl.torrentServiceProvider.get(), (NotificationService) impl.provideNotificationServiceProvider.get(), (DispatchersImpl) impl.dispatchersProvider.get());
    }

    /**
     * The component is ready only after initialize has assigned every provider field. DoubleCheck
     * and SingleCheck wrappers do not call their delegate until get(), so construction itself
     * requests no dependency.
     */
    public DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Runs after the module is stored and after singletonCImpl was set by its initializer.
        // Every SwitchingProvider therefore receives a fully assigned reference to this component.
        initialize(applicationContextModule);
    }

    /**
     * Assigns all 60 provider fields. Each wraps a SwitchingProvider with its own id from 0 to 59,
     * with none repeated. The ids do not follow field order: favoritesServiceProvider gets 1,
     * while sharedPreferencesFactoryImplProvider, assigned first, gets 7. The id is the only
     * argument that tells one wrapper from another, so a new binding needs an unused id, and
     * swapping two ids would swap what the fields hand out.
     */
    private void initialize(ApplicationContextModule applicationContextModule) {
        // DoubleCheck builds the value at most once per component, using double-checked locking.
        // Every later get(), from any thread, returns that same instance.
        this.sharedPreferencesFactoryImplProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 7));
        // These shared dispatchers reach three of the static helpers. Because of DoubleCheck,
        // every use case they build gets the same DispatchersImpl.
        this.dispatchersProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 8));
        this.secureStorageProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 6));
        this.settingsRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 5));
        this.proxySelectorProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 10));
        this.okHttpClientProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 9));
        this.loggerFactoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 11));
        this.networkApiRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 4));
        this.networkApiProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 3));
        this.authServiceImplProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 2));
        this.favoritesServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 1));
        this.providesAppDatabaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 14));
        this.providesFavoriteTopicDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 13));
        this.favoritesRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 12));
        this.topicServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 15));
        this.provideNotificationServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 16));
        // SingleCheck also caches the value after the first get(), but without locking. Concurrent
        // first calls may each build a factory before one is kept, so these wrappers fit only
        // values that are harmless to build twice.
        this.addFavoriteWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 0));
        this.loadFavoritesWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 17));
        this.removeFavoriteWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 18));
        this.providesBookmarkDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 21));
        this.bookmarksRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 20));
        this.forumServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 22));
        this.syncBookmarksWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 19));
        // The TorrentServiceImpl that syncFavoritesUseCase casts to comes from here, built once
        // and reused for every use case that helper creates.
        this.torrentServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 24));
        this.syncFavoritesWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 23));
        this.updateBookmarkWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 25));
        this.imageLoaderFactoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 27));
        this.imageLoaderProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 26));
        this.workManagerProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 30));
        this.backgroundServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 29));
        this.providesSearchHistoryDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 32));
        // Shared by the helper that builds VisitTopicUseCase, so every such use case works against
        // one search-history repository.
        this.searchHistoryRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 31));
        this.providesSuggestDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 34));
        this.suggestsRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 33));
        this.providesVisitedTopicDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 36));
        // Read twice by the Node$OuterHtmlVisitor helper. Only this DoubleCheck caching makes both
        // reads return one object.
        this.visitedRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 35));
        // Use cases wrapped here, like this one, are single shared instances. The use cases made
        // by the static helpers are new objects on each call.
        this.logoutUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 28));
        this.observeAuthStateUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 37));
        this.providesForumCategoryDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 39));
        this.providesForumMetadataDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 40));
        this.forumRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 38));
        this.providesEndpointDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 43));
        this.endpointsRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 42));
        this.addEndpointUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 41));
        this.removeEndpointUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 44));
        this.setEndpointUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 45));
        this.networkConnectionServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 48));
        this.observeEndpointStatusUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 47));
        // The status use cases take ids 47 and 46, and the connection service above them takes 48.
        // Here too the id, not the assignment order, ties each field to its binding.
        this.observeEndpointsStatusUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 46));
        this.providesFavoriteSearchDaoProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 50));
        this.favoriteSearchRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 49));
        this.ratingRepositoryProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 52));
        this.incrementLaunchCountUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 51));
        this.disableRatingRequestUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 53));
        this.storeServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 55));
        this.getRatingStoreUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 54));
        this.observeRatingRequestUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 56));
        this.postponeRatingRequestUseCaseProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 57));
        this.searchServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 58));
        // The final assignment, id 59. A field left out of initialize would stay null, and its
        // first get() would throw NullPointerException.
        this.downloadServiceProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this.singletonCImpl, 59));
    }

    /** The worker factory, keyed by the worker class names WorkManager asks for. */
    @Override
    public HiltWorkerFactory hiltWorkerFactory() {
        // Creates a new HiltWorkerFactory on every call, but the map values are the same
        // SingleCheck providers, so worker factories are shared across calls. Map.of returns an
        // immutable map and throws on a null or duplicate key. Its fixed overloads take at most
        // ten pairs, so past ten workers Map.ofEntries is needed. Keys come from Class.getName(),
        // for example "flow.work.workers.AddFavoriteWorker", so a worker's lookup key follows its
        // class if it is renamed or moved.
        return new HiltWorkerFactory(Map.of(
                AddFavoriteWorker.class.getName(), this.addFavoriteWorker_AssistedFactoryProvider,
                LoadFavoritesWorker.class.getName(), this.loadFavoritesWorker_AssistedFactoryProvider,
                RemoveFavoriteWorker.class.getName(), this.removeFavoriteWorker_AssistedFactoryProvider,
                SyncBookmarksWorker.class.getName(), this.syncBookmarksWorker_AssistedFactoryProvider,
                SyncFavoritesWorker.class.getName(), this.syncFavoritesWorker_AssistedFactoryProvider,
                UpdateBookmarkWorker.class.getName(), this.updateBookmarkWorker_AssistedFactoryProvider));
    }

}
