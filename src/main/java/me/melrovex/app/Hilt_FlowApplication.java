/*
 * Application base that fills FlowApplication's image loader from the singleton component once,
 * before Application.onCreate runs. It also exposes that component through generatedComponent().
 */
package me.melrovex.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import flow.network.impl.ImageLoaderImpl;

import okhttp3.ConnectionPool;

public abstract class Hilt_FlowApplication extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ConnectionPool(this));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // A second onCreate call skips injection. A subclass that calls super.onCreate first therefore
    // finds imageLoader already set when the call returns.
    if (!injected) {
      injected = true;
      FlowApplication_GeneratedInjector hiltInternalInjector = (FlowApplication_GeneratedInjector) generatedComponent();
      ((FlowApplication) this).imageLoader = (ImageLoaderImpl) ((DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl) hiltInternalInjector).imageLoaderProvider.get();
    }
    super.onCreate();
  }
}
