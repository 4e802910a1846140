/*
 * Holds one public, mutable extras field, which is null until something sets it.
 */
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras of the activity that the retained component belongs to, while it lives.
 */
public final class SavedStateHandleHolder {
    public CreationExtras extras;
}
