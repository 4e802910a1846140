/*
 * Caches Settings in a nullable StateFlow, which is filled on the first read under a mutex. update
 * saves each change to PreferencesStorage before publishing it. observeSettings triggers the first
 * read on start and hides the initial null.
 */
package flow.data.impl.repository

import flow.models.settings.Endpoint
import flow.models.settings.Settings
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import flow.securestorage.PreferencesStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The stored settings, read once and kept in step with every change made here. */
class SettingsRepositoryImpl(
    private val preferencesStorage: PreferencesStorage,
) {
    private val settings = MutableStateFlow<Settings?>(null)
    private val mutex = Mutex()

    fun observeSettings(): Flow<Settings> = settings.onStart { getSettings() }.filterNotNull()

    suspend fun getSettings(): Settings = settings.value ?: mutex.withLock {
        // Checked again under the lock, so concurrent first reads load from storage only once.
        settings.value ?: preferencesStorage.getSettings().also { settings.value = it }
    }

    suspend fun setEndpoint(endpoint: Endpoint) = update { it.copy(endpoint = endpoint) }

    suspend fun setTheme(theme: Theme) = update { it.copy(theme = theme) }

    suspend fun setBookmarksSyncPeriod(period: SyncPeriod) = update { it.copy(bookmarksSyncPeriod = period) }

    suspend fun setFavoritesSyncPeriod(period: SyncPeriod) = update { it.copy(favoritesSyncPeriod = period) }

    private suspend fun update(change: (Settings) -> Settings) {
        // Loaded before taking the lock, because getSettings may lock the same mutex and Mutex is
        // not reentrant.
        val current = getSettings()
        mutex.withLock {
            // The change is applied to the latest value, so two concurrent updates both take
            // effect.
            val changed = change(settings.value ?: current)
            preferencesStorage.saveSettings(changed)
            settings.value = changed
        }
    }
}
