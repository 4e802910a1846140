// Stand-in for Crashlytics' filter of app-exception marker files.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsController$$ExternalSyntheticLambda0 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
