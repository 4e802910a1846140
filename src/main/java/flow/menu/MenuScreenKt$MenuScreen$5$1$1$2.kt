/*
 * Maps a Theme or a SyncPeriod to its display text, looked up from the current Context through the
 * given composer.
 */
package flow.menu

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import kotlin.jvm.internal.Lambda
import me.melrovex.app.R

/** The label of a theme ([INSTANCE]) or of a sync period (the other instances). */
class `MenuScreenKt$MenuScreen$5$1$1$2` private constructor() : Lambda<String>(3), Function3<Any?, Any?, Any?, String> {
    /**
     * composer must be a Composer or the cast throws, and changed is ignored. Anything not matched
     * below, including null or a value of another type, gets the one-week label.
     */
    override fun invoke(value: Any?, composer: Any?, changed: Any?): String =
        (composer as Composer).consume(LocalContext).getString(
            when (value) {
                Theme.SYSTEM -> R.string.theme_system
                Theme.LIGHT -> R.string.theme_light
                Theme.DARK -> R.string.theme_dark
                Theme.DYNAMIC -> R.string.theme_dynamic
                SyncPeriod.OFF -> R.string.sync_period_off
                SyncPeriod.HOUR -> R.string.sync_period_hour
                SyncPeriod.SIX_HOURS -> R.string.sync_period_six_hours
                SyncPeriod.TWELVE_HOURS -> R.string.sync_period_twelve_hours
                SyncPeriod.DAY -> R.string.sync_period_day
                else -> R.string.sync_period_week
            },
        )

    companion object {
        // INSTANCE labels the theme selector, INSTANCE$3 and INSTANCE$4 the favorites and
        // bookmarks sync selectors; all three behave the same.
        @JvmField val INSTANCE = `MenuScreenKt$MenuScreen$5$1$1$2`()

        @JvmField val `INSTANCE$3` = `MenuScreenKt$MenuScreen$5$1$1$2`()

        @JvmField val `INSTANCE$4` = `MenuScreenKt$MenuScreen$5$1$1$2`()
    }
}
