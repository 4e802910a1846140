// Stand-in for Google Play services' Task implementation (obfuscated name zzw), already complete
// with its result.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class zzw<T> extends Task<T> {
    private final T result;

    public zzw(T result) {
        this.result = result;
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        // Ignores executor; throws where the library fails the task.
        try {
            return continuation.then(result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
