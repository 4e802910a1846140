// Stand-in for Hilt's RetainedLifecycleImpl (the retained component's lifecycle holder).
package dagger.hilt.android.internal.lifecycle;

public final class RetainedLifecycleImpl {
}
