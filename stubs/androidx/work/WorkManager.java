// Stand-in for androidx.work.WorkManager: unique periodic work by name.
package androidx.work;

public abstract class WorkManager {
    public abstract void enqueueUniquePeriodicWork(String uniqueWorkName, PeriodicWorkRequest request);

    public abstract void cancelUniqueWork(String uniqueWorkName);

    public abstract void cancelAllWork();
}
