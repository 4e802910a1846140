/*
 * Triggers injection when an activity's context becomes available. classId picks whether the
 * activity is first cast to the TV base or called directly.
 */
package me.melrovex.app;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_TvActivity$1 implements OnContextAvailableListener {
  // 0: registered by Hilt_TvActivity, 1: registered by Hilt_MainActivity
  public final int classId;
  public final Hilt_MainActivity activity;

  public Hilt_TvActivity$1(MainActivity activity, int classId) {
    this.classId = classId;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable() {
    switch (classId) {
      case 0:
        ((Hilt_TvActivity) activity).inject();
        return;
      default:
        activity.inject();
        return;
    }
  }
}
