/*
 * Wires dependency injection into MainActivity's lifecycle. The constructor registers a
 * context-available listener that calls inject(), which copies the logger factory from the
 * singleton component into the activity once. The activity component manager is created lazily
 * with double-checked locking and is shared by generatedComponent() and onCreate. onCreate links
 * the retained component's SavedStateHandleHolder to this activity's default creation extras, and
 * onDestroy detaches them. getDefaultViewModelProviderFactory wraps the saved-state factory in a
 * HiltViewModelFactory built from the activity component.
 */
package me.melrovex.app;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentStore;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider$Factory;

import coil.request.RequestService;
import coil.util._Logs;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import flow.logger.impl.LoggerFactoryImpl;

import java.util.Objects;
import java.util.Set;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread seeing a non-null value at the unlocked first check also sees a
   * fully built manager. It is written only inside componentManagerLock.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_MainActivity() {
    // Runs inject() once the context is available. For TvActivity this call dispatches to the
    // override in Hilt_TvActivity.
    addOnContextAvailableListener(new Hilt_TvActivity$1((MainActivity) this, 1));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    // Later listener callbacks or direct calls do nothing once this flag is set.
    if (!injected) {
      injected = true;
      MainActivity_GeneratedInjector hiltInternalInjector = ((MainActivity_GeneratedInjector)( generatedComponent()));
      ((MainActivity) this).loggerFactory = (LoggerFactoryImpl) ((DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl) hiltInternalInjector).singletonCImpl.loggerFactoryProvider.get();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only an application that exposes a generated component gets a holder here. Otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      // Get the saved state of the context and store it in a holder
      ActivityRetainedComponentManager retainedComponentManager = componentManager.activityRetainedComponentManager;
      ComponentActivity viewModelStoreOwner = retainedComponentManager.viewModelStoreOwner;
      ComponentActivity context = retainedComponentManager.context;
      savedStateHandleHolder = ((ActivityRetainedComponentManager$ActivityRetainedComponentViewModel) new RequestService(viewModelStoreOwner,
          new HiltViewModelFactory$2(1, retainedComponentManager, context))
          .get(ActivityRetainedComponentManager$ActivityRetainedComponentViewModel.class)).savedStateHandleHolder;
      // Extras are filled only when empty, so a holder that already has extras keeps them.
      if (savedStateHandleHolder.extras == null) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Cleared so the holder keeps no extras from a destroyed activity; the next onCreate fills
      // them again.
      savedStateHandleHolder.extras = null;
    }
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // The saved-state factory is built once, with the intent's extras, or null when there is no
    // intent. Later calls reuse it but still return a new HiltViewModelFactory each time.
    if (this.mDefaultFactory == null) {
      Application application = getApplication();
      Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
      this.mDefaultFactory = new SavedStateViewModelFactory(application, this, extras);
    }
    SavedStateViewModelFactory defaultFactory = this.mDefaultFactory;
    DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl) _Logs.get(DefaultViewModelFactories$ActivityEntryPoint.class, this);
    Set viewModelKeys = activityCImpl.getViewModelKeys();
    FragmentStore viewModelComponentBuilder = new FragmentStore(activityCImpl.singletonCImpl, activityCImpl.activityRetainedCImpl, 0);
    return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), viewModelComponentBuilder);
  }
}
