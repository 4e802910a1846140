/*
 * A suspending storage contract for the signed-in account, the app settings, and the rating
 * prompt's launch count and postponed and disabled flags.
 */
package flow.securestorage

import flow.models.settings.Settings
import flow.securestorage.model.Account

interface PreferencesStorage {
    suspend fun clearAccount()

    /**
     * The nullable result leaves room for no stored account.
     */
    suspend fun getAccount(): Account?

    suspend fun getRatingDisabled(): Boolean

    suspend fun getRatingLaunchCount(): Int

    suspend fun getRatingPostponed(): Boolean

    suspend fun getSettings(): Settings

    suspend fun saveAccount(account: Account)

    suspend fun saveSettings(settings: Settings)

    suspend fun setRatingDisabled(value: Boolean)

    suspend fun setRatingLaunchCount(count: Int)

    suspend fun setRatingPostponed(value: Boolean)
}
