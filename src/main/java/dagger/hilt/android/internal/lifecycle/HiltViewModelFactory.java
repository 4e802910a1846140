/*
 * Routes view model creation: names outside the key set go to the delegate factory. Names inside
 * it get a new view-model component built from a saved-state handle. The instance is then pulled
 * from that component's public provider field, found by reflection from the class's simple name.
 */
package dagger.hilt.android.internal.lifecycle;

import androidx.fragment.app.FragmentStore;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import javax.inject.Provider;

import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl;

/**
 * Makes the graph's view models, each in a view-model component of its own; any other class goes
 * to the delegate factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider$Factory {
    /**
     * Holds fully qualified class names, matched against getName.
     */
    private final Set<String> hiltViewModelKeys;
    private final ViewModelProvider$Factory delegateFactory;
    private final FragmentStore viewModelComponentBuilder;

    public HiltViewModelFactory(Set<String> hiltViewModelKeys, ViewModelProvider$Factory delegateFactory, FragmentStore viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            // Non-graph view models never touch the component builder.
            return delegateFactory.create(modelClass, extras);
        }
        DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl component =
                viewModelComponentBuilder.build(SavedStateViewModelFactory.handle(extras != null ? extras.defaultArgs : null));
        // The component keeps one provider per view model, named after its class.
        String simpleName = modelClass.getSimpleName();
        // For example, SearchResultViewModel maps to searchResultViewModelProvider. An empty
        // simple name, as for an anonymous class, makes charAt throw.
        String field = Character.toLowerCase(simpleName.charAt(0)) + simpleName.substring(1) + "Provider";
        try {
            // getField sees only public fields. Because the component is new on each call,
            // provider scoping does not carry across calls.
            return (T) ((Provider) component.getClass().getField(field).get(component)).get();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an IllegalStateException naming the class,
            // with the reflective cause attached.
            throw new IllegalStateException("No provider for " + modelClass.getName(), e);
        }
    }
}
