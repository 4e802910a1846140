/*
 * Builds, on each create call, a view model that holds a fresh activity-retained component made
 * from the application's singleton component, plus a new saved-state holder. The requested class
 * and the creation extras play no part in what is built.
 */
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl;
import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl;

/**
 * Factory that R8 merged several into; classId 1 makes the view model that keeps an activity's
 * retained component.
 */
public final class HiltViewModelFactory$2 implements ViewModelProvider$Factory {
    /**
     * Stored but never read by create, so every classId yields the same kind of object.
     */
    public final int classId;
    /**
     * Not read by create.
     */
    public final ActivityRetainedComponentManager manager;
    public final ComponentActivity context;

    public HiltViewModelFactory$2(int classId, ActivityRetainedComponentManager manager, ComponentActivity context) {
        this.classId = classId;
        this.manager = manager;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The activity's application must be a GeneratedComponentManager whose component is the
        // singleton implementation, or a ClassCastException follows.
        DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
                (DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl) ((GeneratedComponentManager) context.getApplication()).generatedComponent();
        // The unchecked cast means a request for any other class fails only at the caller's use of
        // the result.
        return (T) new ActivityRetainedComponentManager$ActivityRetainedComponentViewModel(
                new DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl), new SavedStateHandleHolder());
    }
}
