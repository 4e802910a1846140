/*
 * Supplies view models on demand for one view-model scope. Each instance stands for a single view
 * model type, chosen by the integer id fixed at construction, and its get() builds a new instance
 * of that type on every call. Dependencies come from two places: objects obtained through the
 * providers held by the singleton component, and per-scope values such as savedStateHandle and the
 * factory methods of the view-model component. The wrapper objects created with new inside each
 * branch are fresh per call, while what the singleton providers return is up to those providers.
 * An id outside 0 to 15 fails with an AssertionError.
 */
package me.melrovex.app;

import androidx.appcompat.widget.Toolbar$1;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentStore;
import androidx.security.crypto.MasterKey;

import coil.request.RequestService;

import flow.account.AccountViewModel;
import flow.auth.api.AuthService;
import flow.auth.api.TokenProvider;
import flow.connection.ConnectionsViewModel;
import flow.data.api.repository.BookmarksRepository;
import flow.data.api.repository.FavoritesRepository;
import flow.data.api.service.TopicService;
import flow.data.impl.repository.FavoriteSearchRepositoryImpl;
import flow.data.impl.repository.SearchHistoryRepositoryImpl;
import flow.data.impl.repository.SettingsRepositoryImpl;
import flow.data.impl.repository.SuggestsRepositoryImpl;
import flow.data.impl.repository.VisitedRepositoryImpl;
import flow.data.impl.service.ForumServiceImpl;
import flow.data.impl.service.SearchServiceImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.domain.usecase.AddEndpointUseCaseImpl;
import flow.domain.usecase.AddSearchHistoryUseCase;
import flow.domain.usecase.AppLaunchedUseCaseImpl;
import flow.domain.usecase.ClearHistoryUseCase;
import flow.domain.usecase.DisableRatingRequestUseCaseImpl;
import flow.domain.usecase.EnrichFilterUseCase;
import flow.domain.usecase.GetRatingStoreUseCaseImpl;
import flow.domain.usecase.LogoutUseCaseImpl;
import flow.domain.usecase.ObserveAuthStateUseCaseImpl;
import flow.domain.usecase.ObserveCategoryModelUseCase;
import flow.domain.usecase.ObserveEndpointsStatusUseCaseImpl;
import flow.domain.usecase.ObserveRatingRequestUseCase;
import flow.domain.usecase.PinSearchHistoryUseCase;
import flow.domain.usecase.PostponeRatingRequestUseCase;
import flow.domain.usecase.RemoveEndpointUseCaseImpl;
import flow.domain.usecase.RemoveSearchHistoryUseCase;
import flow.domain.usecase.SetBookmarksSyncPeriodUseCase;
import flow.domain.usecase.SetEndpointUseCaseImpl;
import flow.domain.usecase.SetFavoritesSyncPeriodUseCase;
import flow.domain.usecase.VisitTopicUseCase;
import flow.downloads.impl.DownloadServiceImpl;
import flow.favorites.FavoritesViewModel;
import flow.forum.ForumViewModel;
import flow.forum.bookmarks.BookmarksViewModel;
import flow.forum.category.CategoryViewModel;
import flow.logger.impl.LoggerFactoryImpl;
import flow.login.LoginViewModel;
import flow.main.MainViewModel;
import flow.menu.MenuViewModel;
import flow.network.data.NetworkApiRepository;
import flow.rating.RatingViewModel;
import flow.search.SearchViewModel;
import flow.search.input.SearchInputViewModel;
import flow.search.result.SearchResultViewModel;
import flow.search.result.categories.CategorySelectionViewModel;
import flow.topic.TopicViewModel;
import flow.visited.VisitedViewModel;
import flow.work.api.BackgroundService;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;

import javax.inject.Provider;

import okhttp3.ConnectionPool;

import org.jsoup.nodes.Element$1;
import org.jsoup.nodes.Node$OuterHtmlVisitor;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and the caller must cast the
 * result to the view model class that matches the id it passed in.
 */
public final class DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
  /**
   * Source of the application-wide providers, such as the logger factory, auth state and endpoint
   * use cases, that get() reads directly.
   */
  public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  /**
   * Source of per-scope values: savedStateHandle, the getForumUseCase, getCategoryUseCase and
   * enrichTopicsUseCase factory methods, and its own singletonCImpl field, which get() also reads
   * repositories from.
   */
  public final DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

  /**
   * Selects the branch of get(). Valid values are 0 to 15, one per view model class.
   */
  public final int id;

  /**
   * Stores both components and the id without checking them. A bad id only surfaces when get() is
   * called, and a null component surfaces as a NullPointerException in a branch that dereferences
   * it.
   */
  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
      DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Builds and returns a view model for the stored id. Every call evaluates the constructor
   * arguments again, so repeated calls give distinct view model objects. Each provider value is
   * cast to a concrete class, and a provider that returns something else fails with
   * ClassCastException at that cast.
   */
  @Override
  public final Object get() {
    // Copies the final fields into locals of the same name, so the branches below read them
    // without the this prefix.
    DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
    // Every case either assigns t or throws, so t is always non-null at the return.
    Object t = null;
    // Example: a provider built with id 6 reaches case 6 and returns a ForumViewModel built from a
    // fresh getForumUseCase() result and the logger factory.
    switch (id) {
      case 0 : 
      // Case 0 needs only values from singleton providers. Nothing from the view-model component
      // is passed.
      t = new AccountViewModel((LogoutUseCaseImpl) singletonCImpl.logoutUseCaseProvider.get(), (ObserveAuthStateUseCaseImpl) singletonCImpl.observeAuthStateUseCaseProvider.get(), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 1 : 
      // The bookmarks repository is read through viewModelCImpl.singletonCImpl, while the logger
      // comes from the local singletonCImpl. The Events wrapper is created anew on each call.
      t = new BookmarksViewModel(new Events((BookmarksRepository) viewModelCImpl.singletonCImpl.bookmarksRepositoryProvider.get()), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 2 : 
      // getForumUseCase() is called twice, once for each wrapper, so the Node$OuterHtmlVisitor and
      // the Element$1 each receive the result of a separate call rather than one shared value.
      t = new CategorySelectionViewModel(new Node$OuterHtmlVisitor(viewModelCImpl.getForumUseCase(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new Element$1(viewModelCImpl.getForumUseCase(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 3 : 
      // This is the largest graph. getCategoryUseCase() is called twice and the bookmarks
      // repository provider three times, once each for MasterKey, ObserveCategoryModelUseCase and
      // FragmentStore. The MasterKey is nested inside the MetadataRepo, which also takes
      // enrichTopicsUseCase().
      t = new CategoryViewModel(viewModelCImpl.savedStateHandle, (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get(), (ObserveAuthStateUseCaseImpl) singletonCImpl.observeAuthStateUseCaseProvider.get(), new MetadataRepo((ForumServiceImpl) viewModelCImpl.singletonCImpl.forumServiceProvider.get(), viewModelCImpl.enrichTopicsUseCase(), new MasterKey((BookmarksRepository) viewModelCImpl.singletonCImpl.bookmarksRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (LoggerFactoryImpl) viewModelCImpl.singletonCImpl.loggerFactoryProvider.get()), new ObserveCategoryModelUseCase(viewModelCImpl.getCategoryUseCase(), (BookmarksRepository) viewModelCImpl.singletonCImpl.bookmarksRepositoryProvider.get()), new FragmentStore((BookmarksRepository) viewModelCImpl.singletonCImpl.bookmarksRepositoryProvider.get(), (BackgroundService) viewModelCImpl.singletonCImpl.backgroundServiceProvider.get(), viewModelCImpl.getCategoryUseCase(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mtoggleFavoriteUseCase(viewModelCImpl));break;
      case 4 : 
      // No wrappers are built here; all four endpoint use cases come straight from singleton
      // providers.
      t = new ConnectionsViewModel((AddEndpointUseCaseImpl) singletonCImpl.addEndpointUseCaseProvider.get(), (RemoveEndpointUseCaseImpl) singletonCImpl.removeEndpointUseCaseProvider.get(), (SetEndpointUseCaseImpl) singletonCImpl.setEndpointUseCaseProvider.get(), (ObserveEndpointsStatusUseCaseImpl) singletonCImpl.observeEndpointsStatusUseCaseProvider.get());break;
      case 5 : 
      // Two VisitTopicUseCase objects are nested. The inner one takes the load and sync favorites
      // use cases from the singleton component's static accessors. The outer one takes the
      // favorites repository plus that inner object. The dispatchers provider is read once for
      // each level.
      t = new FavoritesViewModel(new VisitTopicUseCase((FavoritesRepository) viewModelCImpl.singletonCImpl.favoritesRepositoryProvider.get(), new VisitTopicUseCase(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mloadFavoritesUseCase(viewModelCImpl.singletonCImpl), DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$msyncFavoritesUseCase(viewModelCImpl.singletonCImpl), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 6 : 
      // A single getForumUseCase() result and the logger factory are all this view model receives.
      t = new ForumViewModel(viewModelCImpl.getForumUseCase(), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 7 : 
      // The RequestService combines the auth service, the background service and the dispatchers.
      // The EventDefinition receives the constant 4 as its only argument.
      t = new LoginViewModel(new RequestService((AuthService) viewModelCImpl.singletonCImpl.authServiceImplProvider.get(), (BackgroundService) viewModelCImpl.singletonCImpl.backgroundServiceProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new EventDefinition(4), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 8 : 
      // Receives only an Events wrapper around the settings repository, the same wrapper shape
      // that case 9 also passes to MenuViewModel.
      t = new MainViewModel(new Events((SettingsRepositoryImpl) viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()));break;
      // The settings repository provider is read four times, once each for Events, both
      // sync-period use cases and the ConnectionPool. ClearHistoryUseCase receives the suggests,
      // search history, favorite search and visited repositories in that fixed order.
      case 9 : 
      // The bookmarks and favorites sync-period use cases take the same dependencies. Their
      // position in the MenuViewModel argument list decides which is which.
      t = new MenuViewModel(new Node$OuterHtmlVisitor((BookmarksRepository) viewModelCImpl.singletonCImpl.bookmarksRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new MasterKey((FavoritesRepository) viewModelCImpl.singletonCImpl.favoritesRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new ClearHistoryUseCase((SuggestsRepositoryImpl) viewModelCImpl.singletonCImpl.suggestsRepositoryProvider.get(), (SearchHistoryRepositoryImpl) viewModelCImpl.singletonCImpl.searchHistoryRepositoryProvider.get(), (FavoriteSearchRepositoryImpl) viewModelCImpl.singletonCImpl.favoriteSearchRepositoryProvider.get(), (VisitedRepositoryImpl) viewModelCImpl.singletonCImpl.visitedRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new Events((SettingsRepositoryImpl) viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()), new SetBookmarksSyncPeriodUseCase((SettingsRepositoryImpl) viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(), (BackgroundService) viewModelCImpl.singletonCImpl.backgroundServiceProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (SetEndpointUseCaseImpl) singletonCImpl.setEndpointUseCaseProvider.get(), new SetFavoritesSyncPeriodUseCase((SettingsRepositoryImpl) viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get(), (BackgroundService) viewModelCImpl.singletonCImpl.backgroundServiceProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new ConnectionPool((SettingsRepositoryImpl) viewModelCImpl.singletonCImpl.settingsRepositoryProvider.get()), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 10 : 
      // All five rating use cases come from singleton providers. The AppLaunchedUseCaseImpl
      // argument is read from incrementLaunchCountUseCaseProvider.
      t = new RatingViewModel((AppLaunchedUseCaseImpl) singletonCImpl.incrementLaunchCountUseCaseProvider.get(), (DisableRatingRequestUseCaseImpl) singletonCImpl.disableRatingRequestUseCaseProvider.get(), (GetRatingStoreUseCaseImpl) singletonCImpl.getRatingStoreUseCaseProvider.get(), (ObserveRatingRequestUseCase) singletonCImpl.observeRatingRequestUseCaseProvider.get(), (PostponeRatingRequestUseCase) singletonCImpl.postponeRatingRequestUseCaseProvider.get(), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 11 : 
      // Two wrappers share the suggests repository: a Toolbar$1 with only the repository, and an
      // Element$1 that also gets the dispatchers. Each reads the provider in a separate call.
      t = new SearchInputViewModel(viewModelCImpl.savedStateHandle, new Toolbar$1((SuggestsRepositoryImpl) viewModelCImpl.singletonCImpl.suggestsRepositoryProvider.get()), new Element$1((SuggestsRepositoryImpl) viewModelCImpl.singletonCImpl.suggestsRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 12 : 
      // EnrichFilterUseCase is constructed twice, once nested in AddSearchHistoryUseCase and once
      // passed directly, so the two hold separate instances, each with its own
      // getCategoryUseCase() result. The VisitTopicUseCase here wraps enrichTopicsUseCase() and
      // the search service.
      t = new SearchResultViewModel(viewModelCImpl.savedStateHandle, (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get(), new VisitTopicUseCase(viewModelCImpl.enrichTopicsUseCase(), (SearchServiceImpl) viewModelCImpl.singletonCImpl.searchServiceProvider.get(), (LoggerFactoryImpl) viewModelCImpl.singletonCImpl.loggerFactoryProvider.get()), new AddSearchHistoryUseCase(new EnrichFilterUseCase(viewModelCImpl.getCategoryUseCase(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (SearchHistoryRepositoryImpl) viewModelCImpl.singletonCImpl.searchHistoryRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new EnrichFilterUseCase(viewModelCImpl.getCategoryUseCase(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mtoggleFavoriteUseCase(viewModelCImpl));break;
      case 13 : 
      // Two PinSearchHistoryUseCase objects share the favorite search repository and differ only
      // in the int passed, 0 then 1. Swapping their positions changes which one the view model
      // gets in each parameter slot.
      t = new SearchViewModel((ObserveAuthStateUseCaseImpl) singletonCImpl.observeAuthStateUseCaseProvider.get(), DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mobserveSearchHistoryUseCase(singletonCImpl), new RemoveSearchHistoryUseCase((SearchHistoryRepositoryImpl) viewModelCImpl.singletonCImpl.searchHistoryRepositoryProvider.get(), (FavoriteSearchRepositoryImpl) viewModelCImpl.singletonCImpl.favoriteSearchRepositoryProvider.get()), new PinSearchHistoryUseCase((FavoriteSearchRepositoryImpl) viewModelCImpl.singletonCImpl.favoriteSearchRepositoryProvider.get(), 0), new PinSearchHistoryUseCase((FavoriteSearchRepositoryImpl) viewModelCImpl.singletonCImpl.favoriteSearchRepositoryProvider.get(), 1), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 14 : 
      // authServiceImplProvider is read twice: once cast to TokenProvider and once to AuthService.
      // The object it supplies must therefore implement both types, or a cast fails.
      // topicServiceProvider feeds MasterKey, RequestService and Element$1, and the favorites
      // repository feeds both the inner VisitTopicUseCase and a Toolbar$1.
      t = new TopicViewModel(viewModelCImpl.savedStateHandle, new MasterKey((TopicService) viewModelCImpl.singletonCImpl.topicServiceProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new MetadataRepo((NetworkApiRepository) viewModelCImpl.singletonCImpl.networkApiRepositoryProvider.get(), (DownloadServiceImpl) viewModelCImpl.singletonCImpl.downloadServiceProvider.get(), (TokenProvider) viewModelCImpl.singletonCImpl.authServiceImplProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new RequestService((TopicService) viewModelCImpl.singletonCImpl.topicServiceProvider.get(), new VisitTopicUseCase((VisitedRepositoryImpl) viewModelCImpl.singletonCImpl.visitedRepositoryProvider.get(), (FavoritesRepository) viewModelCImpl.singletonCImpl.favoritesRepositoryProvider.get(), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), (DispatchersImpl) viewModelCImpl.singletonCImpl.dispatchersProvider.get()), new Toolbar$1((AuthService) viewModelCImpl.singletonCImpl.authServiceImplProvider.get()), new Toolbar$1((FavoritesRepository) viewModelCImpl.singletonCImpl.favoritesRepositoryProvider.get()), new Element$1((TopicService) viewModelCImpl.singletonCImpl.topicServiceProvider.get(), (LoggerFactoryImpl) viewModelCImpl.singletonCImpl.loggerFactoryProvider.get()), DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mtoggleFavoriteUseCase(viewModelCImpl), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      case 15 : 
      // The visited history comes from the singleton component's observeVisitedUseCase accessor.
      // The favorite toggle comes from the view-model component, the same source used in cases 3,
      // 12 and 14.
      t = new VisitedViewModel(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mobserveVisitedUseCase(singletonCImpl), DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mtoggleFavoriteUseCase(viewModelCImpl), (LoggerFactoryImpl) singletonCImpl.loggerFactoryProvider.get());break;
      // Reached only for an id outside 0 to 15. The AssertionError carries the id, so an id of 16
      // yields an error whose message is 16.
      default: throw new AssertionError(id);
    }
    return t;
  }
}
