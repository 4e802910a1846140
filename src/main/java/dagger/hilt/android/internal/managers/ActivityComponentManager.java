/*
 * Lazily builds and caches one activity component per manager. It is combined from the
 * application's singleton component and the retained component that this manager's retained
 * manager supplies, and double-checked locking keeps it to a single build.
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl;
import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl;
import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl;

/**
 * Builds an activity's component once, from the application's and the retained one.
 */
public final class ActivityComponentManager {
    public final ActivityRetainedComponentManager activityRetainedComponentManager;
    private final Activity activity;
    /**
     * volatile lets the unlocked first null check see a fully built component published by another
     * thread.
     */
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The activity must be a ComponentActivity, or the constructor throws ClassCastException.
        this.activityRetainedComponentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                // The second check stops a thread that waited on the lock from building a second
                // component.
                if (component == null) {
                    DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
                            (DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    // The retained component comes from the retained manager, so what it holds is
                    // shared with anything else that uses the same manager.
                    component = new DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl,
                            (DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl) activityRetainedComponentManager.generatedComponent());
                }
            }
        }
        return component;
    }
}
