/*
 * Gets the activity-retained component by asking a RequestService for the
 * ActivityRetainedComponentViewModel and reading that view model's component field. The one
 * activity serves as the view-model store owner and also as the context handed to
 * HiltViewModelFactory$2.
 */
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;

import coil.request.RequestService;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$2;

/**
 * The activity-retained component of an activity, kept in its view-model store.
 */
public final class ActivityRetainedComponentManager {
    public final ComponentActivity viewModelStoreOwner;
    public final ComponentActivity context;

    public ActivityRetainedComponentManager(ComponentActivity activity) {
        this.viewModelStoreOwner = activity;
        this.context = activity;
    }

    public Object generatedComponent() {
        // Nothing is cached here; every call builds a new RequestService and a new factory.
        return new RequestService(viewModelStoreOwner, new HiltViewModelFactory$2(1, this, context))
                .get(ActivityRetainedComponentManager$ActivityRetainedComponentViewModel.class).component;
    }
}
