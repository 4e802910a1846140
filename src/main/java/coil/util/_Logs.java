package coil.util;

import com.google.android.gms.tasks.zzw;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Static members that R8 gathered here from the app and its libraries.
 */
public final class _Logs {
    // A task that is already complete with this result.
    public static zzw forResult(Object result) {
        return new zzw(result);
    }

    // The entry point of a component holder, such as an activity: its generated component.
    public static <T> T get(Class<T> entryPoint, Object componentManager) {
        return entryPoint.cast(((GeneratedComponentManager) componentManager).generatedComponent());
    }
}
