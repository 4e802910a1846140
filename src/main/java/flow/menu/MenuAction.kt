/*
 * Every event the menu screen sends to its view model: clicks, chosen settings and the clearing of
 * stored data.
 */
package flow.menu

import flow.models.settings.SyncPeriod
import flow.models.settings.Theme

sealed interface MenuAction {
    /** An action that is only done once the user confirms it. */
    sealed interface ConfirmableAction : MenuAction {
        data object ClearFavorites : ConfirmableAction

        data object ClearBookmarks : ConfirmableAction

        data object ClearHistory : ConfirmableAction
    }

    /**
     * Sent by the confirmation dialog's positive button as the follow-up to the ConfirmableAction
     * of the same name.
     */
    data object ClearFavoritesConfirmation : MenuAction

    data object ClearBookmarksConfirmation : MenuAction

    data object ClearHistoryConfirmation : MenuAction

    data object RightsClick : MenuAction

    data object PrivacyPolicyClick : MenuAction

    data object AboutClick : MenuAction

    data object LoginClick : MenuAction

    data object SendFeedbackClick : MenuAction

    /**
     * Built from the value picked in a selector.
     */
    data class SetTheme(val theme: Theme) : MenuAction

    data class SetFavoritesSyncPeriod(val syncPeriod: SyncPeriod) : MenuAction

    data class SetBookmarksSyncPeriod(val syncPeriod: SyncPeriod) : MenuAction
}
