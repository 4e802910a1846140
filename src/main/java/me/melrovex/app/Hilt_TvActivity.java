/*
 * TvActivity's base class. It registers its own context-available listener and overrides inject to
 * fill TvActivity's logger factory from the singleton component. Its separate injected flag turns
 * the second of the two registered listeners into a no-op.
 */
package me.melrovex.app;

import flow.logger.impl.LoggerFactoryImpl;

public abstract class Hilt_TvActivity extends MainActivity {
  public boolean injected = false;

  public Hilt_TvActivity() {
    addOnContextAvailableListener(new Hilt_TvActivity$1(this, 0));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      TvActivity_GeneratedInjector hiltInternalInjector = ((TvActivity_GeneratedInjector)( generatedComponent()));
      ((TvActivity) this).loggerFactory = (LoggerFactoryImpl) ((DaggerFlowApplication_HiltComponents_SingletonC$ActivityCImpl) hiltInternalInjector).singletonCImpl.loggerFactoryProvider.get();
    }
  }
}
