// Stand-in for Coil's singleton holder: the factory of the app-wide image loader. Empty is the
// composer's marker of a slot with nothing remembered, which R8 parked here.
package coil;

import androidx.compose.runtime.Composer;

public final class Coil {
    public static ImageLoaderFactory imageLoaderFactory;
    public static Object imageLoader;
    public static final Object Empty = Composer.Empty;
}
