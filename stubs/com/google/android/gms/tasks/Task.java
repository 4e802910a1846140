// Stand-in for Google Play services' Task: a result that is set once, with the continuation the
// crash-report code chains on it.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Lacks getResult, isComplete and listeners.
 */
public abstract class Task<T> {
    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation);
}
