// Stand-in for androidx.work.WorkManager: one-time work, and unique periodic work by name.
package androidx.work;

public abstract class WorkManager {
    public abstract void enqueue(OneTimeWorkRequest request);

    public abstract void enqueueUniquePeriodicWork(String uniqueWorkName, PeriodicWorkRequest request);

    public abstract void cancelUniqueWork(String uniqueWorkName);

    public abstract void cancelAllWork();
}
