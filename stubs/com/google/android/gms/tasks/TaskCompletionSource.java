// Stand-in for Google Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

/**
 * No getTask; result goes unread.
 */
public class TaskCompletionSource<T> {
    private T result;
    private boolean complete;

    public boolean trySetResult(T result) {
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }
}
