/*
 * Builds the app's shared objects one kind at a time. Each instance is bound to a shared component
 * and an integer id, and get() switches on that id to construct one kind of object. Each
 * constructor pulls its own dependencies back out of the component's provider fields, so one
 * request can chain through many others. For example, the favorites service asks for the auth
 * service, which needs the network API, the network API repository, settings, secure storage and
 * the shared-preferences factory. All database access objects come from the single Room database
 * that the component's database provider yields. Ids 0 through 59 are handled, and any other id
 * fails.
 */
package me.melrovex.app;

import android.content.Context;

import androidx.room.RoomDatabase$Builder;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import coil.util.DrawableUtils;

import flow.auth.api.AuthService;
import flow.auth.api.TokenProvider;
import flow.auth.impl.AuthServiceImpl;
import flow.data.api.repository.BookmarksRepository;
import flow.data.api.repository.EndpointsRepository;
import flow.data.api.repository.FavoritesRepository;
import flow.data.api.repository.RatingRepository;
import flow.data.api.service.ConnectionService;
import flow.data.impl.repository.BookmarksRepositoryImpl;
import flow.data.impl.repository.EndpointsRepositoryImpl;
import flow.data.impl.repository.FavoriteSearchRepositoryImpl;
import flow.data.impl.repository.FavoritesRepositoryImpl;
import flow.data.impl.repository.ForumRepositoryImpl;
import flow.data.impl.repository.RatingRepositoryImpl;
import flow.data.impl.repository.SearchHistoryRepositoryImpl;
import flow.data.impl.repository.SettingsRepositoryImpl;
import flow.data.impl.repository.SuggestsRepositoryImpl;
import flow.data.impl.repository.VisitedRepositoryImpl;
import flow.data.impl.service.ConnectionServiceImpl;
import flow.data.impl.service.FavoritesServiceImpl;
import flow.data.impl.service.ForumServiceImpl;
import flow.data.impl.service.SearchServiceImpl;
import flow.data.impl.service.StoreServiceImpl;
import flow.data.impl.service.TopicServiceImpl;
import flow.data.impl.service.TorrentServiceImpl;
import flow.database.AppDatabase;
import flow.database.dao.BookmarkDao;
import flow.database.dao.EndpointDao_Impl;
import flow.database.dao.FavoriteSearchDao;
import flow.database.dao.FavoriteTopicDao;
import flow.database.dao.ForumCategoryDao_Impl;
import flow.database.dao.ForumMetadataDao_Impl;
import flow.database.dao.SearchHistoryDao;
import flow.database.dao.SuggestDao;
import flow.database.dao.VisitedTopicDao;
import flow.dispatchers.impl.DispatchersImpl;
import flow.domain.usecase.AddEndpointUseCaseImpl;
import flow.domain.usecase.AppLaunchedUseCaseImpl;
import flow.domain.usecase.DisableRatingRequestUseCaseImpl;
import flow.domain.usecase.GetRatingStoreUseCaseImpl;
import flow.domain.usecase.LogoutUseCaseImpl;
import flow.domain.usecase.ObserveAuthStateUseCaseImpl;
import flow.domain.usecase.ObserveEndpointStatusUseCaseImpl;
import flow.domain.usecase.ObserveEndpointsStatusUseCaseImpl;
import flow.domain.usecase.ObserveRatingRequestUseCaseImpl;
import flow.domain.usecase.PostponeRatingRequestUseCaseImpl;
import flow.domain.usecase.RemoveEndpointUseCaseImpl;
import flow.domain.usecase.SetEndpointUseCaseImpl;
import flow.downloads.impl.DownloadServiceImpl;
import flow.logger.impl.LoggerFactoryImpl;
import flow.network.api.NetworkApi;
import flow.network.data.ImageLoaderFactoryImpl;
import flow.network.data.NetworkApiRepository;
import flow.network.data.NetworkApiRepositoryImpl;
import flow.network.data.NetworkLogger;
import flow.network.impl.DelegatingProxySelector;
import flow.network.impl.ImageLoaderImpl;
import flow.network.impl.SwitchingNetworkApi;
import flow.notifications.NotificationServiceImpl;
import flow.securestorage.PreferencesStorage;
import flow.securestorage.PreferencesStorageImpl;
import flow.securestorage.preferences.SharedPreferencesFactoryImpl;
import flow.work.api.BackgroundService;
import flow.work.impl.WorkBackgroundService;

import io.ktor.events.Events;

import java.net.ProxySelector;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;

import okio.Okio;
import okio._UtilKt;

/**
 * Callers see only the javax.inject.Provider contract, get(), and the object they receive is fixed
 * when the instance is constructed with its id.
 */
public final class DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider
        implements Provider {
    /**
     * The component whose provider fields supply the dependencies the cases need. It is shared by
     * every provider built with it, so whether an object is reused depends on how those fields
     * wrap these providers.
     */
    public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Selects the branch in get(). Values 0 through 59 have cases, and anything else makes get()
     * throw.
     */
    public final int id;

    /**
     * Stores the pair without checking it, so a bad id only surfaces on the first call to get().
     */
    public DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                      int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    /**
     * Runs the matching case again on every call. Cases using new return a new object each time,
     * while the WorkManager case and the DAO cases return whatever those calls hand back.
     */
    @Override
    public final Object get() {
        // The cases take three shapes: constructors fed from other providers, objects built from
        // the application context, and DAO getters on the shared database.
        switch (id) {
            case 0:
                // Ids 0, 17, 18, 19, 23 and 25 return the nested $1 class with this provider and
                // an index from 0 to 5 rather than a finished service, and their behaviour lives
                // in that class.
                return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 0);

            case 1:
                // The same authServiceImplProvider is read twice, once cast to AuthService and
                // once to TokenProvider, so one implementation fills both roles. Whether the two
                // arguments are the same instance depends on that provider.
                return new FavoritesServiceImpl((AuthService) singletonCImpl.authServiceImplProvider.get(), (TokenProvider) singletonCImpl.authServiceImplProvider.get(), (NetworkApi) singletonCImpl.networkApiProvider.get());

            case 2:
                // Both the network API and secure storage are resolved before the constructor
                // runs, so a failure building either one stops the auth service from being
                // created.
                return new AuthServiceImpl((NetworkApi) singletonCImpl.networkApiProvider.get(), (PreferencesStorage) singletonCImpl.secureStorageProvider.get());

            case 3:
                // The network API wraps the repository, so requesting it starts the chain through
                // settings, the HTTP client and the logger factory.
                return new SwitchingNetworkApi((NetworkApiRepository) singletonCImpl.networkApiRepositoryProvider.get());

            case 4:
                // NetworkLogger is created here from the logger factory instead of being taken
                // from a provider, so each repository built gets its own logger wrapper.
                return new NetworkApiRepositoryImpl((SettingsRepositoryImpl) singletonCImpl.settingsRepositoryProvider.get(), (OkHttpClient) singletonCImpl.okHttpClientProvider.get(), new NetworkLogger((LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get()));

            case 5:
                // Settings live in the same secure storage that the auth service and the rating
                // repository read.
                return new SettingsRepositoryImpl((PreferencesStorage) singletonCImpl.secureStorageProvider.get());

            case 6:
                // Secure storage resolves the shared-preferences factory and dispatchers providers
                // first, so both must be buildable before any settings or auth object can exist.
                return new PreferencesStorageImpl((SharedPreferencesFactoryImpl) singletonCImpl.sharedPreferencesFactoryImplProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());

            case 7: {
                // The application context comes from the context module, and the check throws
                // before anything is built if it is null. The other context cases below follow the
                // same step.
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                return new SharedPreferencesFactoryImpl(context);
            }

            case 8:
                return new DispatchersImpl();

            case 9: {
                // Network client routed through the proxy selector, with no extra interceptors
                ProxySelector proxySelector = (ProxySelector) singletonCImpl.proxySelectorProvider.get();
                // Because this set is empty, the loop below adds nothing, and the client gets no
                // application interceptors.
                Set<Interceptor> interceptors = Collections.emptySet();
                Okio.checkNotNullParameter(proxySelector, "proxySelector");
                Okio.checkNotNullParameter(interceptors, "interceptors");
                OkHttpClient$Builder builder = new OkHttpClient$Builder();
                // Routes cached by the builder were computed with the old selector, so the route
                // database is dropped whenever the new selector differs from the one already on
                // the builder.
                if (!Okio.areEqual(proxySelector, builder.proxySelector)) {
                    builder.routeDatabase = null;
                }
                builder.proxySelector = proxySelector;
                for (Interceptor interceptor : interceptors) {
                    Okio.checkNotNullParameter(interceptor, "interceptor");
                    builder.interceptors.add(interceptor);
                }
                // The image loader factory reads its client from the same provider, so images and
                // API calls use the same proxy routing.
                return new OkHttpClient(builder);
            }

            case 10:
                return new DelegatingProxySelector();

            case 11:
                return new LoggerFactoryImpl();

            case 12:
                // Favorites need the favorite-topic DAO, which in turn requires the database
                // provider to have built the database.
                return new FavoritesRepositoryImpl((FavoriteTopicDao) singletonCImpl.providesFavoriteTopicDaoProvider.get(), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());

            case 13: {
                // Every DAO case follows this pattern: fetch the database, check that it is
                // non-null, ask it for one DAO, and reject a null DAO with
                // checkNotNullFromProvides.
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                FavoriteTopicDao dao = database.favoriteTopicDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 14: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                // The name "flow-db" picks the on-disk database file, so changing it would open a
                // different, empty database instead of the existing data.
                RoomDatabase$Builder builder = _UtilKt.databaseBuilder(context, AppDatabase.class, "flow-db");
                // Only the step from version 3 to version 4 is registered. With migrations not
                // required, any other upgrade path recreates the schema and loses the stored rows.
                builder.addMigrations(AppDatabase.MIGRATION_3_4);
                // Unmigrated schemas are recreated instead of failing
                builder.requireMigration = false;
                // Opening the database with a lower schema version also wipes and recreates the
                // tables instead of throwing.
                builder.allowDestructiveMigrationOnDowngrade = true;
                return (AppDatabase) builder.build();
            }

            case 15:
                // The topic, torrent and search services share this shape: the network API plus
                // the token provider from the auth provider.
                return new TopicServiceImpl((NetworkApi) singletonCImpl.networkApiProvider.get(), (TokenProvider) singletonCImpl.authServiceImplProvider.get());

            case 16: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                return new NotificationServiceImpl(context);
            }

            case 17:
                return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 1);

            case 18:
                return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 2);

            case 19:
                return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 3);

            case 20:
                return new BookmarksRepositoryImpl((BookmarkDao) singletonCImpl.providesBookmarkDaoProvider.get());

            case 21: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                BookmarkDao dao = database.bookmarkDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 22:
                return new ForumServiceImpl((NetworkApi) singletonCImpl.networkApiProvider.get());

            case 23:
                return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 4);

            case 24:
                return new TorrentServiceImpl((NetworkApi) singletonCImpl.networkApiProvider.get(), (TokenProvider) singletonCImpl.authServiceImplProvider.get());

            case 25:
                return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 5);

            case 26:
                return new ImageLoaderImpl((ImageLoaderFactoryImpl) singletonCImpl.imageLoaderFactoryProvider.get());

            case 27: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                return new ImageLoaderFactoryImpl(context, (OkHttpClient) singletonCImpl.okHttpClientProvider.get());
            }

            case 28:
                // Building logout resolves the auth service, background work, every user-data
                // repository and the dispatchers. Requesting it therefore opens the database and
                // obtains WorkManager.
                return new LogoutUseCaseImpl((AuthService) singletonCImpl.authServiceImplProvider.get(), (BackgroundService) singletonCImpl.backgroundServiceProvider.get(), (BookmarksRepository) singletonCImpl.bookmarksRepositoryProvider.get(), (FavoritesRepository) singletonCImpl.favoritesRepositoryProvider.get(), (SearchHistoryRepositoryImpl) singletonCImpl.searchHistoryRepositoryProvider.get(), (SuggestsRepositoryImpl) singletonCImpl.suggestsRepositoryProvider.get(), (VisitedRepositoryImpl) singletonCImpl.visitedRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());

            case 29:
                // Background work is scheduled through the WorkManager taken from its provider,
                // not through a new WorkManager.
                return new WorkBackgroundService((WorkManager) singletonCImpl.workManagerProvider.get());

            case 30: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                // getInstance returns WorkManager's process-wide instance tied to this context,
                // not a new manager.
                return WorkManagerImpl.getInstance(context);
            }

            case 31:
                return new SearchHistoryRepositoryImpl((SearchHistoryDao) singletonCImpl.providesSearchHistoryDaoProvider.get());

            case 32: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                SearchHistoryDao dao = database.searchHistoryDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 33:
                return new SuggestsRepositoryImpl((SuggestDao) singletonCImpl.providesSuggestDaoProvider.get());

            case 34: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                SuggestDao dao = database.suggestDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 35:
                return new VisitedRepositoryImpl((VisitedTopicDao) singletonCImpl.providesVisitedTopicDaoProvider.get());

            case 36: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                VisitedTopicDao dao = database.visitedTopicDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 37:
                return new ObserveAuthStateUseCaseImpl((AuthService) singletonCImpl.authServiceImplProvider.get());

            case 38:
                // The forum repository takes two DAOs from the same database plus the logger
                // factory, so both DAO providers must resolve first.
                return new ForumRepositoryImpl((ForumCategoryDao_Impl) singletonCImpl.providesForumCategoryDaoProvider.get(), (ForumMetadataDao_Impl) singletonCImpl.providesForumMetadataDaoProvider.get(), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());

            case 39: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                ForumCategoryDao_Impl dao = database.forumCategoryDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 40: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                ForumMetadataDao_Impl dao = database.forumMetadataDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 41:
                // Adding an endpoint needs only the endpoints repository, while removing one also
                // touches settings.
                return new AddEndpointUseCaseImpl((EndpointsRepository) singletonCImpl.endpointsRepositoryProvider.get());

            case 42:
                return new EndpointsRepositoryImpl((EndpointDao_Impl) singletonCImpl.providesEndpointDaoProvider.get());

            case 43: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                EndpointDao_Impl dao = database.endpointDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 44:
                // Settings are passed in alongside the repository, so removing an endpoint can
                // involve stored settings as well as the endpoint list.
                return new RemoveEndpointUseCaseImpl((EndpointsRepository) singletonCImpl.endpointsRepositoryProvider.get(), (SettingsRepositoryImpl) singletonCImpl.settingsRepositoryProvider.get());

            case 45:
                return new SetEndpointUseCaseImpl((SettingsRepositoryImpl) singletonCImpl.settingsRepositoryProvider.get());

            case 46:
                // The all-endpoints status observer is built on top of the single-endpoint
                // observer, which needs the connection service and settings.
                return new ObserveEndpointsStatusUseCaseImpl((EndpointsRepository) singletonCImpl.endpointsRepositoryProvider.get(), (ObserveEndpointStatusUseCaseImpl) singletonCImpl.observeEndpointStatusUseCaseProvider.get());

            case 47:
                return new ObserveEndpointStatusUseCaseImpl((ConnectionService) singletonCImpl.networkConnectionServiceProvider.get(), (SettingsRepositoryImpl) singletonCImpl.settingsRepositoryProvider.get());

            case 48: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                // The connection service is the only context-based object here that also takes
                // dispatchers and the logger factory.
                return new ConnectionServiceImpl(context, (DispatchersImpl) singletonCImpl.dispatchersProvider.get(), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());
            }

            case 49:
                return new FavoriteSearchRepositoryImpl((FavoriteSearchDao) singletonCImpl.providesFavoriteSearchDaoProvider.get());

            case 50: {
                AppDatabase database = (AppDatabase) singletonCImpl.providesAppDatabaseProvider.get();
                Okio.checkNotNullParameter(database, "appDatabase");
                // The getter here is favoritesSearchDao, whose name differs from the type
                // FavoriteSearchDao it returns.
                FavoriteSearchDao dao = database.favoritesSearchDao();
                DrawableUtils.checkNotNullFromProvides(dao);
                return dao;
            }

            case 51:
                // The launch, disable and postpone rating use cases share the rating repository
                // and dispatchers. That repository keeps its state in secure storage.
                return new AppLaunchedUseCaseImpl((RatingRepository) singletonCImpl.ratingRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());

            case 52:
                return new RatingRepositoryImpl((PreferencesStorage) singletonCImpl.secureStorageProvider.get());

            case 53:
                return new DisableRatingRequestUseCaseImpl((RatingRepository) singletonCImpl.ratingRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());

            case 54:
                return new GetRatingStoreUseCaseImpl((StoreServiceImpl) singletonCImpl.storeServiceProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());

            case 55: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                return new StoreServiceImpl(context);
            }

            case 56:
                // The first two arguments come from static helpers on the component rather than
                // from providers, and Events is constructed inline around the bookmarks
                // repository. Each call therefore gets fresh wrappers, while the rating repository
                // still comes from its provider.
                return new ObserveRatingRequestUseCaseImpl(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mobserveSearchHistoryUseCase(singletonCImpl), DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mobserveVisitedUseCase(singletonCImpl), new Events((BookmarksRepository) singletonCImpl.bookmarksRepositoryProvider.get()), (RatingRepository) singletonCImpl.ratingRepositoryProvider.get());

            case 57:
                return new PostponeRatingRequestUseCaseImpl((RatingRepository) singletonCImpl.ratingRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());

            case 58:
                return new SearchServiceImpl((NetworkApi) singletonCImpl.networkApiProvider.get(), (TokenProvider) singletonCImpl.authServiceImplProvider.get());

            case 59: {
                Context context = singletonCImpl.applicationContextModule.applicationContext;
                DrawableUtils.checkNotNullFromProvides(context);
                // The download service needs only the checked application context.
                return new DownloadServiceImpl(context);
            }

            default:
                // Reaching this line means the id has no case. The id becomes the error's detail
                // message, which shows which provider was constructed with the mismatched value.
                throw new AssertionError(id);
        }
    }
}
