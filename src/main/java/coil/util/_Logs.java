package coil.util;

import com.google.android.gms.tasks.zzw;

/**
 * Static members that R8 gathered here from the app and its libraries.
 */
public final class _Logs {
    // A task that is already complete with this result.
    public static zzw forResult(Object result) {
        return new zzw(result);
    }
}
