// Stand-in for androidx.work.PeriodicWorkRequest: which worker runs, and how often.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    public final String workerClassName;
    public final long repeatIntervalMillis;

    public PeriodicWorkRequest(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
        this.workerClassName = workerClass.getName();
        // WorkManager raises intervals under 15 minutes to 15 minutes, but this stub keeps any
        // interval.
        this.repeatIntervalMillis = unit.toMillis(repeatInterval);
    }
}
