// Stand-in for Firebase Crashlytics' report persistence, in the shape SuggestDao_Impl$3 calls.
package com.google.firebase.crashlytics.internal.persistence;

import androidx.appcompat.widget.AppCompatDrawableManager$1;

import java.io.File;
import java.util.List;

public class CrashlyticsReportPersistence {
    public AppCompatDrawableManager$1 fileStore;

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
