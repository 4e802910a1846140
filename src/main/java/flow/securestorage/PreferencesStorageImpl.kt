/*
 * Keeps the account, app settings and rating-prompt state in three separate SharedPreferences
 * files from the factory, each opened lazily on first use. Every public method switches to the IO
 * dispatcher before touching preferences, so callers may suspend from any thread. Reads fall back
 * to fixed defaults when a key is absent. Writes use the androidx edit block, which applies
 * changes without waiting for disk. The endpoint is stored as JSON and enums by name.
 */
package flow.securestorage

import android.content.SharedPreferences
import androidx.core.content.edit
import flow.dispatchers.impl.DispatchersImpl
import flow.models.settings.Endpoint
import flow.models.settings.Settings
import flow.models.settings.Theme
import flow.models.settings.SyncPeriod
import flow.securestorage.model.Account
import flow.securestorage.preferences.SharedPreferencesFactoryImpl
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PreferencesStorageImpl(
    sharedPreferencesFactory: SharedPreferencesFactoryImpl,
    private val dispatchers: DispatchersImpl,
): PreferencesStorage {

    /**
     * Holds only the account keys, so clearAccount can wipe this whole file without affecting
     * settings or rating state.
     */
    private val accountPreferences: SharedPreferences by lazy {
        sharedPreferencesFactory.getSharedPreferences("account")
    }

    private val settingsPreferences: SharedPreferences by lazy {
        sharedPreferencesFactory.getSharedPreferences("settings")
    }

    private val ratingPreferences: SharedPreferences by lazy {
        sharedPreferencesFactory.getSharedPreferences("rating")
    }

    /**
     * Removes every account entry, including the avatar URL, so a later getAccount returns null.
     */
    override suspend fun clearAccount() {
        withContext(dispatchers.IO) {
            accountPreferences.edit {
                clear()
            }
        }
    }

    /**
     * Builds an Account only when id, username, token and password are all stored; a missing
     * avatarUrl simply becomes null. If any of the four is absent, as after clearAccount, the
     * result is null. runCatching also turns a read failure, such as a key holding a non-string
     * value, into null.
     */
    override suspend fun getAccount(): Account? = withContext(dispatchers.IO) {
        runCatching {
            val id = accountPreferences.getString(KEY_ID, null)
            val username = accountPreferences.getString(KEY_USERNAME, null)
            val token = accountPreferences.getString(KEY_TOKEN, null)
            val password = accountPreferences.getString(KEY_PASSWORD, null)
            if (id != null && username != null && token != null && password != null) {
                Account(
                    id = id,
                    name = username,
                    password = password,
                    token = token,
                    avatarUrl = accountPreferences.getString(KEY_AVATAR_URL, null),
                )
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * The rating keys default to false, 0 and false, so a fresh install reads as enabled, no
     * launches counted and not postponed.
     */
    override suspend fun getRatingDisabled(): Boolean = withContext(dispatchers.IO) {
        ratingPreferences.getBoolean(KEY_RATING_DISABLED, false)
    }

    override suspend fun getRatingLaunchCount(): Int = withContext(dispatchers.IO) {
        ratingPreferences.getInt(KEY_RATING_LAUNCH_COUNT, 0)
    }

    override suspend fun getRatingPostponed(): Boolean = withContext(dispatchers.IO) {
        ratingPreferences.getBoolean(KEY_RATING_POSTPONED, false)
    }

    /**
     * Missing keys fall back to the Proxy endpoint, the SYSTEM theme and OFF for both sync
     * periods. Theme and periods are parsed from the enum names written by saveSettings.
     */
    override suspend fun getSettings(): Settings = withContext(dispatchers.IO) {
        Settings(
            endpoint = settingsPreferences
                .getString(KEY_ENDPOINT, null)
                ?.let { string ->
                    runCatching {
                        // Decodes the JSON written by saveSettings: {"type":"Mirror","host":h}
                        // yields Mirror(host = h). Malformed JSON, a missing type or host, or an
                        // unknown type gives null, and the elvis below then picks Proxy.
                        JSONObject(string).let { jsonObj ->
                            when (jsonObj.getString("type")) {
                                "Proxy" -> Endpoint.Proxy
                                "Rutracker" -> Endpoint.Rutracker
                                "Mirror" -> Endpoint.Mirror(
                                    host = jsonObj.getString("host"),
                                )
                                else -> null
                            }
                        }
                    }.getOrNull()
                }
                ?: Endpoint.Proxy,
            theme = settingsPreferences
                .getString(KEY_THEME, null)
                ?.let { string ->
                    Theme.valueOf(string)
                }
                ?: Theme.SYSTEM,
            favoritesSyncPeriod = settingsPreferences
                .getString(KEY_FAVORITES_SYNC_PERIOD, null)
                ?.let { string ->
                    SyncPeriod.valueOf(string)
                }
                ?: SyncPeriod.OFF,
            bookmarksSyncPeriod = settingsPreferences
                .getString(KEY_BOOKMARKS_SYNC_PERIOD, null)
                ?.let { string ->
                    SyncPeriod.valueOf(string)
                }
                ?: SyncPeriod.OFF,
        )
    }

    /**
     * Writes all five keys in one edit. A null avatarUrl passed to putString removes that key,
     * which getAccount then reads back as null.
     */
    override suspend fun saveAccount(account: Account) = withContext(dispatchers.IO) {
        accountPreferences.edit {
            putString(KEY_ID, account.id)
            putString(KEY_USERNAME, account.name)
            putString(KEY_PASSWORD, account.password)
            putString(KEY_TOKEN, account.token)
            putString(KEY_AVATAR_URL, account.avatarUrl)
        }
    }

    override suspend fun saveSettings(settings: Settings) = withContext(dispatchers.IO) {
        settingsPreferences.edit {
            putString(
                KEY_ENDPOINT,
                settings.endpoint.let { endpoint ->
                    JSONObject().apply {
                        // The type strings here must match those checked in getSettings. Only
                        // Mirror adds a host field.
                        when (endpoint) {
                            is Endpoint.Proxy -> {
                                put("type", "Proxy")
                            }
                            is Endpoint.Rutracker -> {
                                put("type", "Rutracker")
                            }
                            is Endpoint.Mirror -> {
                                put("type", "Mirror")
                                put("host", endpoint.host)
                            }
                        }
                    }.toString()
                }
            )
            // Only enum names are stored, so renaming a Theme or SyncPeriod constant changes what
            // getSettings can read back.
            putString(KEY_THEME, settings.theme.name)
            putString(KEY_FAVORITES_SYNC_PERIOD, settings.favoritesSyncPeriod.name)
            putString(KEY_BOOKMARKS_SYNC_PERIOD, settings.bookmarksSyncPeriod.name)
        }
    }

    override suspend fun setRatingDisabled(value: Boolean) = withContext(dispatchers.IO) {
        ratingPreferences.edit {
            putBoolean(KEY_RATING_DISABLED, value)
        }
    }

    /**
     * Overwrites the stored count with the given value; nothing here increments it.
     */
    override suspend fun setRatingLaunchCount(count: Int) = withContext(dispatchers.IO) {
        ratingPreferences.edit {
            putInt(KEY_RATING_LAUNCH_COUNT, count)
        }
    }

    override suspend fun setRatingPostponed(value: Boolean) = withContext(dispatchers.IO) {
        ratingPreferences.edit {
            putBoolean(KEY_RATING_POSTPONED, value)
        }
    }

    /**
     * These strings are the on-disk keys. Changing one leaves values saved under the old key
     * unread.
     */
    private companion object {
        const val KEY_ID = "account_id"
        const val KEY_USERNAME = "account_username"
        const val KEY_TOKEN = "account_token"
        const val KEY_PASSWORD = "account_password"
        const val KEY_AVATAR_URL = "account_avatar_url"
        const val KEY_ENDPOINT = "endpoint"
        const val KEY_THEME = "theme"
        const val KEY_FAVORITES_SYNC_PERIOD = "favorites_sync_period"
        const val KEY_BOOKMARKS_SYNC_PERIOD = "bookmarks_sync_period"
        const val KEY_RATING_DISABLED = "rating_disabled"
        const val KEY_RATING_LAUNCH_COUNT = "rating_launch_count"
        const val KEY_RATING_POSTPONED = "rating_postponed"
    }

}
