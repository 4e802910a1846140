package okhttp3;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import flow.data.impl.repository.SettingsRepositoryImpl;

import me.melrovex.app.DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl;
import me.melrovex.app.Hilt_FlowApplication;

/**
 * Holder that R8 merged several classes into; $r8$classId tells them apart: 0 the supplier of the
 * application's component, 1 set the theme.
 */
public final class ConnectionPool {
    public final int $r8$classId;
    public final Object delegate;

    public ConnectionPool(Hilt_FlowApplication application) {
        this.$r8$classId = 0;
        this.delegate = application;
    }

    public ConnectionPool(SettingsRepositoryImpl settingsRepository) {
        this.$r8$classId = 1;
        this.delegate = settingsRepository;
    }

    // The singleton component of the application, built with its context.
    public Object get() {
        return new DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl(new ApplicationContextModule((Hilt_FlowApplication) delegate));
    }
}
