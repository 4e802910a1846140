// Stand-in for androidx.work.impl.WorkManagerImpl: the application's WorkManager. It builds each
// worker with the factory of the application's Configuration and runs it off the main thread:
// one-time work once, periodic work at once and then every interval until it is cancelled.
package androidx.work.impl;

import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class WorkManagerImpl extends WorkManager {
    private static WorkManagerImpl instance;

    private final Context context;
    /**
     * Work is kept only in memory and runs on one thread, while WorkManager persists work across
     * process restarts.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, ScheduledFuture<?>> periodicRuns = new HashMap<>();
    public final Map<String, PeriodicWorkRequest> periodicWork = new LinkedHashMap<>();

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    /** The WorkManager of the context's application; a new application gets a new one. */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new WorkManagerImpl(application);
        }
        return instance;
    }

    @Override
    public void enqueue(OneTimeWorkRequest request) {
        executor.execute(() -> run(request.workerClassName, request.inputData));
    }

    @Override
    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, PeriodicWorkRequest request) {
        cancelUniqueWork(uniqueWorkName);
        periodicWork.put(uniqueWorkName, request);
        Data input = new Data.Builder().build();
        // Periodic runs always get empty input, and any existing work of that name is replaced, as
        // with WorkManager's REPLACE policy.
        periodicRuns.put(uniqueWorkName, executor.scheduleAtFixedRate(
                () -> run(request.workerClassName, input), 0, request.repeatIntervalMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        periodicWork.remove(uniqueWorkName);
        ScheduledFuture<?> run = periodicRuns.remove(uniqueWorkName);
        if (run != null) {
            // A worker that is already running finishes here, while WorkManager stops it.
            run.cancel(false);
        }
    }

    @Override
    public synchronized void cancelAllWork() {
        // Only unique periodic work is cancelled, so queued one-time work still runs, unlike in
        // WorkManager.
        for (String name : periodicWork.keySet().toArray(new String[0])) {
            cancelUniqueWork(name);
        }
    }

    private void run(String workerClassName, Data inputData) {
        try {
            Configuration configuration = ((Configuration.Provider) context).getWorkManagerConfiguration();
            ListenableWorker worker = configuration.workerFactory.createWorker(context, workerClassName, new WorkerParameters(inputData));
            if (worker == null) {
                Log.e("WorkManager", "No worker for " + workerClassName);
                return;
            }
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((CoroutineWorker) worker).doWork(continuation));
            Log.i("WorkManager", workerClassName + ": " + result);
        } catch (Throwable e) {
            Log.e("WorkManager", workerClassName + " failed", e);
        }
    }
}
