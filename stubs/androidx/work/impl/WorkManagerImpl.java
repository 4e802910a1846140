// Stand-in for androidx.work.impl.WorkManagerImpl: the process-wide WorkManager, keeping the
// enqueued unique work.
package androidx.work.impl;

import android.content.Context;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkManagerImpl extends WorkManager {
    private static WorkManagerImpl instance;

    public final Map<String, PeriodicWorkRequest> periodicWork = new LinkedHashMap<>();

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    @Override
    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, PeriodicWorkRequest request) {
        periodicWork.put(uniqueWorkName, request);
    }

    @Override
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        periodicWork.remove(uniqueWorkName);
    }

    @Override
    public synchronized void cancelAllWork() {
        periodicWork.clear();
    }
}
