/*
 * Runs one of eight unrelated tasks, chosen by classId, using three untyped slots whose meaning
 * changes with each task. Case 0 starts work on a Processor, case 1 delivers a typeface to a
 * callback, and case 2 hands a value to a Consumer. Case 3 runs a Callable and posts a new case-2
 * instance to a Handler, so the result reaches the consumer on the handler's thread. The default
 * case sends a crash report, then sleeps for a backoff delay that the queue's rate and step
 * settings control.
 */
package androidx.work.impl.utils;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.DefaultSpecialEffectsController$TransitionInfo;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

import coil.request.RequestService;
import coil.size._Sizes;
import coil.util.DrawableUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzad;
import com.google.android.material.appbar.HeaderBehavior;
import com.google.firebase.crashlytics.internal.common.AutoValue_CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.ReportQueue;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Okio;

public final class StartWorkRunnable implements Runnable {
    // Selects which task run() performs
    public int classId;
    /**
     * These three slots are cast in run() to the types that classId expects; for case 0 they hold
     * a Processor, a StartStopToken and a RequestService.
     */
    public final Object processor;
    public final Object startStopToken;
    public final Object runtimeExtras;

    @Override
    public void run() {
        switch (this.classId) {
            case 0:
                ((Processor) this.processor).startWork((StartStopToken) this.startStopToken, (RequestService) this.runtimeExtras);
                return;
            case 1:
                // The callback is read from the holder's zza field, and the typeface is dropped
                // when that field is null.
                DrawableUtils fontCallback = (DrawableUtils) ((zzad) this.processor).zza;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.startStopToken);
                }
                return;
            case 2:
                ((Consumer) this.processor).accept(this.startStopToken);
                return;
            case 3:
                // Runs the callable and posts its result (null on failure) to the consumer
                Object obj = null;
                try {
                    obj = ((Callable) this.processor).call();
                } catch (Exception e) {
                }
                ((Handler) this.runtimeExtras).post(new StartWorkRunnable(this, (Consumer) this.startStopToken, obj, 2));
                return;
            case 4:
                // Returns without doing anything when the item is not in the list.
                if (((List) this.processor).contains((_Sizes) this.startStopToken)) {
                    ((List) this.processor).remove((_Sizes) this.startStopToken);
                    ((DefaultSpecialEffectsController) this.runtimeExtras).getClass();
                    this.startStopToken.getClass();
                    throw null;
                }
                return;
            case 5:
                ((DefaultSpecialEffectsController$TransitionInfo) this.processor).completeSpecialEffect();
                // The completion is logged at verbose level only when fragment logging is enabled
                // for level 2.
                if (FragmentManagerImpl.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((_Sizes) this.startStopToken) + "has completed");
                    return;
                }
                return;
            case 6:
                if (((View) this.startStopToken) != null) {
                    ((HeaderBehavior) this.runtimeExtras).getClass();
                    return;
                }
                return;
            default:
                AutoValue_CrashlyticsReportWithSessionId report = (AutoValue_CrashlyticsReportWithSessionId) this.processor;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.startStopToken;
                ReportQueue reportQueue = (ReportQueue) this.runtimeExtras;
                // The on-demand counter is reset to 0 after every send.
                reportQueue.sendReport(report, completionSource);
                ((AtomicInteger) reportQueue.onDemandCounter.mKeyGenParameterSpec).set(0);
                // Base delay is 60000 ms divided by the rate, then scaled by base raised to the
                // current step and capped at one hour. For example, rate 10, base 2 and step 3
                // give 6000 × 8 = 48000 ms, logged as "48.00 s". A rate of 0 makes the division
                // infinite, so the cap of 3600000 ms applies.
                double delay = 60000.0d / reportQueue.ratePerMinute;
                double exponent = (double) reportQueue.calcStep();
                double totalDelay = Math.min(3600000.0d, Math.pow(reportQueue.base, exponent) * delay);
                String format = String.format(Locale.US, "%.2f", Double.valueOf(totalDelay / 1000.0d));
                String message = "Delay for: " + format + " s for report: " + report.sessionId;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, (Throwable) null);
                }
                try {
                    // This blocks the thread running this task for the whole delay, and an
                    // interrupt just ends the wait early.
                    Thread.sleep((long) totalDelay);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
        }
    }

    /**
     * The queue becomes runtimeExtras, the report becomes processor and the completion source
     * becomes startStopToken, and classId 7 routes run() to the default branch.
     */
    public StartWorkRunnable(ReportQueue reportQueue, AutoValue_CrashlyticsReportWithSessionId report, TaskCompletionSource taskCompletionSource) {
        this((Object) reportQueue, (Object) report, (Object) taskCompletionSource, 7);
    }

    public StartWorkRunnable(Object runtimeExtras, Object processor, Object startStopToken, int classId) {
        this.classId = classId;
        this.runtimeExtras = runtimeExtras;
        this.processor = processor;
        this.startStopToken = startStopToken;
    }

    /**
     * Only processor is null-checked; the token and extras are stored as given.
     */
    public StartWorkRunnable(Processor processor, StartStopToken startStopToken, RequestService runtimeExtras) {
        Okio.checkNotNullParameter(processor, "processor");
        this.classId = 0;
        super();
        this.processor = processor;
        this.startStopToken = startStopToken;
        this.runtimeExtras = runtimeExtras;
    }
}
