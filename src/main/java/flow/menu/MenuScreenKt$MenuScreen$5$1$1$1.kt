/*
 * Maps a row's id to its MenuAction and sends it to onMenuAction, returning that call's result.
 */
package flow.menu

import kotlin.jvm.internal.Lambda

/** A menu row's click: sends the action that [classId] names to [onMenuAction]. */
class `MenuScreenKt$MenuScreen$5$1$1$1`(
    @JvmField val classId: Int,
    @JvmField val onMenuAction: Function1<Any?, Any?>,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Any id without a branch, such as the 28 that the menu uses for clearing bookmarks, sends
     * ClearBookmarks.
     */
    override fun invoke(): Any? = onMenuAction(
        when (classId) {
            0 -> MenuAction.LoginClick
            20 -> MenuAction.ConfirmableAction.ClearFavorites
            21 -> MenuAction.SendFeedbackClick
            22 -> MenuAction.AboutClick
            23 -> MenuAction.PrivacyPolicyClick
            24 -> MenuAction.RightsClick
            26 -> MenuAction.ConfirmableAction.ClearHistory
            else -> MenuAction.ConfirmableAction.ClearBookmarks
        },
    )
}
