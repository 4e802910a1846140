// Stand-in for androidx.work.WorkerFactory: builds a worker from its class name, or returns null
// for a name it does not know.
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);
}
