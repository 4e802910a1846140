/*
 * Holds the activity-retained Hilt component, tied to its parent singleton component. The
 * lifecycle provider is built in the constructor, so it is ready as soon as the object exists.
 */
package me.melrovex.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager$ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager$ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Wraps the switching provider in DoubleCheck, so the first get creates the
     * RetainedLifecycleImpl and later calls return that same instance. Each component therefore
     * has at most one lifecycle.
     */
    public Provider provideActivityRetainedLifecycleProvider;
    /**
     * Points at this very object, not at a separate component.
     */
    public final DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
    public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }
}
