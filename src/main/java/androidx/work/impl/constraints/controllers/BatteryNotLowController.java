/*
 * One controller class serves five device constraints: battery not low, charging, two network
 * variants and storage not low, chosen by the int passed at construction. hasConstraint decides
 * whether a WorkSpec asks for that constraint. isConstrained turns the tracker's latest value into
 * "not yet satisfied" by negating a Boolean or testing a NetworkState. getReason returns the code
 * the constructor fixed for that constraint.
 */
package androidx.work.impl.constraints.controllers;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import okio.Okio;

public final class BatteryNotLowController extends ConstraintController {
    // Selects which constraint this controller checks (0 battery, 1 charging, 2 connected, 3 unmetered, other storage)
    public final int classId;
    /**
     * Fixed per instance by the constructors: the tracker-only constructor gives 5, and the other
     * gives 7 for classId 2 or 3, 9 for 4 and 6 for anything else.
     */
    public final int reason;

    public BatteryNotLowController(BatteryNotLowTracker tracker) {
        // A null tracker is rejected before it reaches the superclass.
        Okio.checkNotNullParameter(tracker, "tracker");
        super(tracker);
        this.classId = 0;
        this.reason = 5;
    }

    public BatteryNotLowController(ConstraintTracker tracker, int classId) {
        Okio.checkNotNullParameter(tracker, "tracker");
        super(tracker);
        this.classId = classId;
        // Passing 0 here yields reason 6, not the 5 that the tracker-only constructor sets for the
        // same classId.
        if (classId == 2 || classId == 3) {
            this.reason = 7;
        } else if (classId == 4) {
            this.reason = 9;
        } else {
            this.reason = 6;
        }
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (this.classId) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow;
            case 1:
                return workSpec.constraints.requiresCharging;
            case 2:
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                // Value 3 always matches; value 6 matches only when running on SDK 30 or later, so
                // older devices report no constraint for it.
                if (workSpec.constraints.requiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.requiredNetworkType == 6)) {
                    return true;
                }
                return false;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        // The tracker's value is cast by classId: Boolean for 0, 1 and the default, NetworkState
        // for 2 and 3, so a mismatched tracker fails with ClassCastException.
        switch (this.classId) {
            case 0:
                return isConstrained(((Boolean) value).booleanValue());
            case 1:
                return isConstrained(((Boolean) value).booleanValue());
            case 2:
                return isConstrained((NetworkState) value);
            case 3:
                return isConstrained((NetworkState) value);
            default:
                return isConstrained(((Boolean) value).booleanValue());
        }
    }

    /**
     * Every branch negates, so the work is held back exactly while the tracker reports false.
     */
    public boolean isConstrained(boolean z) {
        switch (this.classId) {
            case 0:
                return !z;
            case 1:
                return !z;
            default:
                return !z;
        }
    }

    @Override
    public int getReason() {
        return this.reason;
    }

    public final boolean isConstrained(NetworkState networkState) {
        switch (this.classId) {
            case 2:
                Okio.checkNotNullParameter(networkState, "value");
                // On SDK 26+ the network must be connected and validated; for example, connected
                // but unvalidated on SDK 29 gives true (constrained).
                return !(Build.VERSION.SDK_INT >= 26 ? networkState.isConnected && networkState.isValidated : networkState.isConnected);
            default:
                Okio.checkNotNullParameter(networkState, "value");
                // Reached for classId 3; connected but metered gives true, and only connected and
                // unmetered releases the work.
                return !(networkState.isConnected && !networkState.isMetered);
        }
    }
}
