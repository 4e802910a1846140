package coil.util;

/**
 * Static members that R8 gathered here from the app and its libraries.
 */
public final class DrawableUtils {
    // A binding may not provide null.
    public static Object checkNotNullFromProvides(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
