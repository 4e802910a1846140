// Stand-in for Coil's singleton holder: the factory of the app-wide image loader.
package coil;

public final class Coil {
    public static ImageLoaderFactory imageLoaderFactory;
    public static Object imageLoader;
}
