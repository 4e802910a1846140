// Stand-in for Firebase Crashlytics' CrashlyticsController, in the shape the crash-report body
// that R8 merged into SuggestDao_Impl$3 reads. Crash reporting is not rebuilt here.
package com.google.firebase.crashlytics.internal.common;

import androidx.appcompat.widget.AppCompatDrawableManager$1;
import androidx.emoji2.text.MetadataRepo;

import com.google.android.gms.tasks.TaskCompletionSource;

import okio.FileMetadata;

public class CrashlyticsController {
    public static final CrashlyticsController$$ExternalSyntheticLambda0 APP_EXCEPTION_MARKER_FILTER =
            new CrashlyticsController$$ExternalSyntheticLambda0();

    public AppCompatDrawableManager$1 fileStore;
    public AppCompatDrawableManager$1 reportingCoordinator;
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    public FileMetadata dataCollectionArbiter;
    public MetadataRepo backgroundWorker;

    public static void _access$600(CrashlyticsController controller, String sessionId, Boolean isOnDemand) {
    }
}
