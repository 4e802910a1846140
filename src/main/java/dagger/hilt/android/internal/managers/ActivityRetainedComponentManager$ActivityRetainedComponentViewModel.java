/*
 * Stores the activity-retained component and its SavedStateHandleHolder once, in final fields.
 * ActivityRetainedComponentManager looks up the instance for this class and reads its component
 * field.
 */
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.ViewModel;

import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl;

/**
 * Keeps the activity-retained component across configuration changes.
 */
public final class ActivityRetainedComponentManager$ActivityRetainedComponentViewModel extends ViewModel {
    public final DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl component;
    /**
     * Whatever holder the constructor is given; this class never replaces it.
     */
    public final SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentManager$ActivityRetainedComponentViewModel(
            DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl component, SavedStateHandleHolder savedStateHandleHolder) {
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
