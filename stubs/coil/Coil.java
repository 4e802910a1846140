// Stand-in for Coil's singleton holder: the factory of the app-wide image loader and the loader
// it made on first use. Empty is the composer's marker of a slot with nothing remembered, which
// R8 parked here.
package coil;

import androidx.compose.runtime.Composer;

public final class Coil {
    public static ImageLoaderFactory imageLoaderFactory;
    public static ImageLoader imageLoader;
    public static final Object Empty = Composer.Empty;

    /** The app-wide image loader, made by the factory the app set when first asked for. */
    public static synchronized ImageLoader imageLoader() {
        if (imageLoader == null) {
            // Coil would build a default loader here, but this stub throws instead.
            if (imageLoaderFactory == null) throw new IllegalStateException("no image loader factory set");
            imageLoader = imageLoaderFactory.newImageLoader();
        }
        return imageLoader;
    }
}
