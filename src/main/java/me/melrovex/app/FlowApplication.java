/*
 * Once its image loader has been injected, the application hands that loader's factory to Coil as
 * the global source of image loaders. It also gives WorkManager a configuration that builds
 * workers with the graph's worker factory.
 */
package me.melrovex.app;

import androidx.work.Configuration;

import coil.Coil;

import flow.network.data.ImageLoaderFactoryImpl;
import flow.network.impl.ImageLoaderImpl;
import flow.work.di.HiltWorkerFactoryEntryPoint;

import okio.Okio;

public final class FlowApplication extends Hilt_FlowApplication implements Configuration.Provider {

    public ImageLoaderImpl imageLoader;

    @Override
    public final void onCreate() {
        // Must run first, because the parent's onCreate injects imageLoader and the null check
        // below depends on it.
        super.onCreate();
        ImageLoaderImpl imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Okio.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        ImageLoaderFactoryImpl factory = imageLoader.imageLoaderFactory;
        synchronized (Coil.class) {
            // Both writes share one lock on Coil.class, so the factory swap and the reset of any
            // held loader happen together.
            Coil.imageLoaderFactory = factory;
            Coil.imageLoader = null;
        }
    }

    /** WorkManager builds the app's workers with the graph's worker factory. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(((HiltWorkerFactoryEntryPoint) generatedComponent()).hiltWorkerFactory())
                .build();
    }
}
