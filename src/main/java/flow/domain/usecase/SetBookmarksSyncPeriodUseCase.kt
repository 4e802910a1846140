/*
 * Saves a new bookmarks sync period to settings and then passes the same period to the background
 * service, so the stored setting and the scheduled sync match.
 */
package flow.domain.usecase

import flow.data.impl.repository.SettingsRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.models.settings.SyncPeriod
import flow.work.api.BackgroundService
import kotlinx.coroutines.invoke

public class SetBookmarksSyncPeriodUseCase(
    private val settingsRepository: SettingsRepositoryImpl,
    private val backgroundService: BackgroundService,
    private val dispatchers: DispatchersImpl,
) {

    public suspend operator fun invoke(period: SyncPeriod) {
        // Runs both steps with the default dispatcher and suspends the caller until both finish.
        dispatchers.default {
            settingsRepository.setBookmarksSyncPeriod(period)
            backgroundService.syncBookmarks(period)
        }
    }
}
