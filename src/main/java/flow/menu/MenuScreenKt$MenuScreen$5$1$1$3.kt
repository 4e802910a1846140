/*
 * Wraps a selector's chosen value in the action that the id names before passing it to onAction.
 */
package flow.menu

import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import kotlin.jvm.internal.Lambda

/**
 * A chosen value handed on: 0 sets the theme, 20 the favorites' and 21 the bookmarks' sync period
 * (as menu actions); 16 hands an autofilled value to the field's own callback.
 */
class `MenuScreenKt$MenuScreen$5$1$1$3`(
    @JvmField val classId: Int,
    @JvmField val onAction: Function1<*, *>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For example, id 20 with SyncPeriod.DAY sends SetFavoritesSyncPeriod(DAY); a value of the
     * wrong type throws ClassCastException, and an id without a branch passes the value on
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (onAction as Function1<Any?, Any?>).invoke(
        when (classId) {
            0 -> MenuAction.SetTheme(value as Theme)
            20 -> MenuAction.SetFavoritesSyncPeriod(value as SyncPeriod)
            21 -> MenuAction.SetBookmarksSyncPeriod(value as SyncPeriod)
            else -> value
        },
    )
}
