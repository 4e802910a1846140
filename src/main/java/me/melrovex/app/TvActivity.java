/*
 * Activity variant that always reports PlatformType.TV as its device type.
 */
package me.melrovex.app;

import flow.designsystem.platform.PlatformType;

public final class TvActivity extends Hilt_TvActivity {
    public final PlatformType deviceType = PlatformType.TV;

    @Override
    public final PlatformType getDeviceType() {
        return deviceType;
    }
}
