/*
 * Builds the view-model level of the dependency graph. Each instance holds one view model's
 * SavedStateHandle and a link to the singleton component, which supplies the shared repositories,
 * services and dispatchers. The constructor creates sixteen SwitchingProvider objects. Each gets a
 * distinct id from 0 to 15 plus both the singleton component and this instance, so it can call
 * back into the helper methods below. The helpers build use-case objects with new on every call,
 * taking each dependency from a singleton provider's get(). None of what they build is kept in a
 * field.
 */
package me.melrovex.app;

import androidx.fragment.app.FragmentStore;
import androidx.lifecycle.SavedStateHandle;

import coil.request.RequestService;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import flow.data.api.repository.BookmarksRepository;
import flow.data.api.repository.FavoritesRepository;
import flow.data.api.service.TopicService;
import flow.data.impl.repository.ForumRepositoryImpl;
import flow.data.impl.repository.VisitedRepositoryImpl;
import flow.data.impl.service.ForumServiceImpl;
import flow.dispatchers.impl.DispatchersImpl;
import flow.domain.usecase.ClearHistoryUseCase;
import flow.domain.usecase.RemoveLocalFavoriteUseCase;
import flow.domain.usecase.VisitTopicUseCase;
import flow.work.api.BackgroundService;

public final class DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Set once from the constructor argument and never reassigned.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Every helper below reaches repositories, services and dispatchers only through this
   * component's provider fields.
   */
  public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * These sixteen fields are not final but are assigned only in the constructor, each with a
   * different integer id. All of them share the same singleton and this component, so the id is
   * the only thing that tells one provider from another.
   */
  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider accountViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider bookmarksViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider categorySelectionViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider categoryViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider connectionsViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider favoritesViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider forumViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider loginViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider mainViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider menuViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider ratingViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider searchInputViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider searchResultViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider searchViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider topicViewModelProvider;

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider visitedViewModelProvider;

  /**
   * Static and taking the component as an argument, so code holding the component can build the
   * object without being this instance. It assembles a RequestService and a
   * RemoveLocalFavoriteUseCase, then passes both, with the favorites repository, background
   * service and dispatchers, to ClearHistoryUseCase. The favorites provider's get() runs three
   * times and the dispatchers provider's twice. Whether those calls return one shared instance
   * depends on the providers.
   */
  public static ClearHistoryUseCase _$$Nest$mtoggleFavoriteUseCase(DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl) {
    DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
    return new ClearHistoryUseCase(new RequestService((TopicService) singletonCImpl.topicServiceProvider.get(), (FavoritesRepository) singletonCImpl.favoritesRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get()), new RemoveLocalFavoriteUseCase((FavoritesRepository) singletonCImpl.favoritesRepositoryProvider.get()), (FavoritesRepository) singletonCImpl.favoritesRepositoryProvider.get(), (BackgroundService) singletonCImpl.backgroundServiceProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());
  }

  public DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam) {
    // Both final fields are set before any provider is created, because each provider receives
    // this while the constructor is still running.
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandle = savedStateHandleParam;
    this.accountViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
    this.bookmarksViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
    this.categorySelectionViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2);
    this.categoryViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 3);
    this.connectionsViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 4);
    this.favoritesViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 5);
    this.forumViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 6);
    this.loginViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 7);
    this.mainViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 8);
    this.menuViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 9);
    this.ratingViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 10);
    this.searchInputViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 11);
    this.searchResultViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 12);
    this.searchViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 13);
    this.topicViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 14);
    this.visitedViewModelProvider = new DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 15);
  }

  /**
   * Builds a new RequestService from the bookmarks, favorites and visited repositories on every
   * call. A caller that needs one shared instance must keep the result itself.
   */
  public final RequestService enrichTopicsUseCase() {
    return new RequestService((BookmarksRepository) singletonCImpl.bookmarksRepositoryProvider.get(), (FavoritesRepository) singletonCImpl.favoritesRepositoryProvider.get(), (VisitedRepositoryImpl) singletonCImpl.visitedRepositoryProvider.get());
  }

  /**
   * Returns a new VisitTopicUseCase per call; both helpers below call this to feed their nested
   * objects.
   */
  public final VisitTopicUseCase refreshForumUseCase() {
    return new VisitTopicUseCase((ForumRepositoryImpl) singletonCImpl.forumRepositoryProvider.get(), (ForumServiceImpl) singletonCImpl.forumServiceProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());
  }

  /**
   * Calls refreshForumUseCase twice, so FragmentStore gets two distinct VisitTopicUseCase objects.
   * One is wrapped in the inner RequestService and the other is passed directly, both with the
   * same repository and dispatcher providers.
   */
  public final FragmentStore getCategoryUseCase() {
    return new FragmentStore(new RequestService(refreshForumUseCase(), (ForumRepositoryImpl) singletonCImpl.forumRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get()), refreshForumUseCase(), (ForumRepositoryImpl) singletonCImpl.forumRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());
  }

  /**
   * Nests one RequestService inside another. Unlike getCategoryUseCase, it creates only one
   * VisitTopicUseCase per call.
   */
  public final RequestService getForumUseCase() {
    return new RequestService(new RequestService(refreshForumUseCase(), (ForumRepositoryImpl) singletonCImpl.forumRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get()), (ForumRepositoryImpl) singletonCImpl.forumRepositoryProvider.get(), (DispatchersImpl) singletonCImpl.dispatchersProvider.get());
  }
}
