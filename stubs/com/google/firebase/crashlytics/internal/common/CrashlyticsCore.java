// Stand-in for Firebase Crashlytics' CrashlyticsCore, in the shape SuggestDao_Impl$3 calls.
package com.google.firebase.crashlytics.internal.common;

import androidx.work.impl.WorkerWrapper$Builder;

import com.google.android.gms.tasks.zzw;

public class CrashlyticsCore {
    public static zzw _access$000(CrashlyticsCore core, WorkerWrapper$Builder settings) {
        return new zzw(null);
    }
}
