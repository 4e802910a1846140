/*
 * Routes host events down a tree of fragment managers: each dispatch method walks the fragments
 * from mFragmentStore, skips null entries, and recurses into every fragment's
 * mChildFragmentManager. Menu dispatches do nothing until mCurState reaches 1, and menu creation
 * and preparation also skip fragments whose mMenuVisible flag is cleared. Low-memory and
 * configuration dispatches call the fragment's own callback before recursing, so parents always
 * hear first. dispatchCreateOptionsMenu keeps its result list in mCreatedMenus between calls.
 */
package androidx.fragment.app;

import android.content.res.Configuration;
import android.util.Log;

import androidx.work.Worker$1;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.jsoup.nodes.Element$1;

public final class FragmentManagerImpl {
    public final ArrayList mPendingActions = new ArrayList();
    public final FragmentStore mFragmentStore = new FragmentStore(0);
    public final AtomicInteger mBackStackIndex;
    /**
     * Starts at -1 in the constructor; every menu dispatch needs at least 1, so a freshly built
     * manager ignores menu events.
     */
    public int mCurState;

    public ArrayDeque mLaunchedFragments;
    /**
     * Null until the first menu-creation dispatch; afterwards it is either null or a non-empty
     * list of fragments whose child managers reported a menu.
     */
    public ArrayList mCreatedMenus;

    /**
     * Only mBackStackIndex, mCurState and mLaunchedFragments are assigned here; mPendingActions
     * and mFragmentStore come from their field initializers.
     */
    public FragmentManagerImpl() {
        new FragmentManager$1(this);
        this.mBackStackIndex = new AtomicInteger();
        Collections.synchronizedMap(new HashMap());
        Collections.synchronizedMap(new HashMap());
        Collections.synchronizedMap(new HashMap());
        new Element$1(this);
        new CopyOnWriteArrayList();
        new FragmentManager$$ExternalSyntheticLambda0(this, 0);
        new FragmentManager$$ExternalSyntheticLambda0(this, 1);
        new FragmentManager$$ExternalSyntheticLambda0(this, 2);
        new FragmentManager$$ExternalSyntheticLambda0(this, 3);
        this.mCurState = -1;
        new FragmentManager$3(this);
        new FragmentManager$4(this);
        this.mLaunchedFragments = new ArrayDeque();
        new Worker$1(this, 10);
    }

    /**
     * Uses the fixed tag "FragmentManager", so a level such as Log.DEBUG is enabled only when the
     * system log settings for that tag allow it.
     */
    public static boolean isLoggingEnabled(int i) {
        return Log.isLoggable("FragmentManager", i);
    }

    /**
     * Returns true when at least one eligible child manager reports true, and replaces
     * mCreatedMenus with just those fragments. Example: A has mMenuVisible false, B's child
     * returns true, C's child returns false, giving true with mCreatedMenus = [B].
     */
    public final boolean dispatchCreateOptionsMenu() {
        if (this.mCurState < 1) {
            return false;
        }
        ArrayList arrayList = null;
        boolean result = false;
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null && isParentMenuVisible(fragment)) {
                boolean bl = false | fragment.mChildFragmentManager.dispatchCreateOptionsMenu();
                if (bl) {
                    // Allocated lazily, so mCreatedMenus becomes null rather than an empty list
                    // when no fragment reports.
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(fragment);
                    result = true;
                }
            }
        }
        if (this.mCreatedMenus != null) {
            for (int i = 0; i < this.mCreatedMenus.size(); i++) {
                Fragment fragment2 = (Fragment) this.mCreatedMenus.get(i);
                if (arrayList == null || !arrayList.contains(fragment2)) {
                    // no menu teardown is done for fragments that dropped out
                }
            }
        }
        this.mCreatedMenus = arrayList;
        return result;
    }

    /**
     * Depth-first: a fragment's onLowMemory runs before any of its descendants'.
     */
    public final void dispatchLowMemory() {
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.onLowMemory();
                fragment.mChildFragmentManager.dispatchLowMemory();
            }
        }
    }

    /**
     * Only recurses; unlike dispatchLowMemory, no fragment callback is invoked at any level.
     */
    public final void dispatchMultiWindowModeChanged(boolean z) {
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.mChildFragmentManager.dispatchMultiWindowModeChanged(z);
            }
        }
    }

    /**
     * Stops at the first child manager that reports true, so later fragments are not visited; menu
     * visibility is not checked here, unlike create and prepare.
     */
    public final boolean dispatchOptionsItemSelected() {
        if (this.mCurState < 1) {
            return false;
        }
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null) {
                if (fragment.mChildFragmentManager.dispatchOptionsItemSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void dispatchOptionsMenuClosed() {
        if (this.mCurState < 1) {
            return;
        }
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.mChildFragmentManager.dispatchOptionsMenuClosed();
            }
        }
    }

    public final void dispatchPictureInPictureModeChanged(boolean z) {
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.mChildFragmentManager.dispatchPictureInPictureModeChanged(z);
            }
        }
    }

    /**
     * Unlike item selection there is no early exit: every eligible fragment's child manager is
     * asked, and the result is true if any answered true.
     */
    public final boolean dispatchPrepareOptionsMenu() {
        if (this.mCurState < 1) {
            return false;
        }
        boolean result = false;
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null && isParentMenuVisible(fragment)) {
                boolean bl = result | fragment.mChildFragmentManager.dispatchPrepareOptionsMenu();
                if (bl) {
                    result = true;
                }
            }
        }
        if (result) {
            return true;
        }
        return false;
    }
    /**
     * Parent callback first, then children, matching the order of dispatchLowMemory.
     */
    public final void dispatchConfigurationChanged(Configuration configuration) {
        for (Fragment fragment : (List<Fragment>) this.mFragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.onConfigurationChanged(configuration);
                fragment.mChildFragmentManager.dispatchConfigurationChanged(configuration);
            }
        }
    }
    /**
     * A null fragment counts as visible and returns true; false only comes from a non-null
     * fragment whose mMenuVisible is false.
     */
    public static boolean isParentMenuVisible(Fragment fragment) {
        if (fragment != null) {
            if (!fragment.mMenuVisible) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws on every call, so any path that reaches it fails with IllegalStateException.
     */
    public final void ensureExecReady() {
        throw new IllegalStateException("FragmentManager has not been attached to a host.");
    }

    public String toString() {
        return toString$androidx$fragment$app$FragmentManager();
    }
    /**
     * Example: with an identity hash of 0x1b6d3586 this yields "FragmentManager{1b6d3586 in
     * null}}".
     */
    public String toString$androidx$fragment$app$FragmentManager() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("FragmentManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        sb.append("null");
        sb.append("}}");
        return sb.toString();
    }
}
