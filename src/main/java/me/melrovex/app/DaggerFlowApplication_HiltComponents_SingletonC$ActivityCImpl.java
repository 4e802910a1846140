/*
 * Holds the activity-level Hilt component, which keeps references to its parent singleton and
 * retained components and reports which view model keys it offers. The only logic is in
 * getViewModelKeys, which packs a fixed list of class names into a read-only set.
 */
package me.melrovex.app;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl implements DefaultViewModelFactories$ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, TvActivity_GeneratedInjector {
    /**
     * The retained component that owns this one; set once in the constructor and never reassigned.
     */
    public final DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Adds sixteen fully qualified view model class names to a list and returns them as a set.
     * With sixteen entries the third branch below always runs, so the set has no fixed order and a
     * repeated name would appear only once.
     */
    public final Set<String> getViewModelKeys() {
        List<String> listBuilder = new ArrayList<>(16);
        listBuilder.add("flow.account.AccountViewModel");
        listBuilder.add("flow.forum.bookmarks.BookmarksViewModel");
        listBuilder.add("flow.search.result.categories.CategorySelectionViewModel");
        listBuilder.add("flow.forum.category.CategoryViewModel");
        listBuilder.add("flow.connection.ConnectionsViewModel");
        listBuilder.add("flow.favorites.FavoritesViewModel");
        listBuilder.add("flow.forum.ForumViewModel");
        listBuilder.add("flow.login.LoginViewModel");
        listBuilder.add("flow.main.MainViewModel");
        listBuilder.add("flow.menu.MenuViewModel");
        listBuilder.add("flow.rating.RatingViewModel");
        listBuilder.add("flow.search.input.SearchInputViewModel");
        listBuilder.add("flow.search.result.SearchResultViewModel");
        listBuilder.add("flow.search.SearchViewModel");
        listBuilder.add("flow.topic.TopicViewModel");
        listBuilder.add("flow.visited.VisitedViewModel");
        // Empty and single-entry lists get the lighter immutable sets; larger lists are copied
        // into a HashSet and wrapped so callers cannot change it.
        return listBuilder.isEmpty() ? Collections.emptySet()
                : listBuilder.size() == 1 ? Collections.singleton(listBuilder.get(0))
                : Collections.unmodifiableSet(new HashSet<>(listBuilder));
    }

    /**
     * Both parents must be supplied here because the fields are final.
     */
    public DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
