/*
 * Keeps rating state only in PreferencesStorage, with no cache. Each write made here goes through
 * changed, which bumps a counter so that observers read storage again. distinctUntilChanged then
 * drops repeated results.
 */
package flow.data.impl.repository

import flow.data.api.repository.RatingRepository
import flow.securestorage.PreferencesStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class RatingRepositoryImpl(
    private val preferencesStorage: PreferencesStorage,
) : RatingRepository {
    // Counts the writes made here, so that observers read the stored values again after each.
    private val changes = MutableStateFlow(0)

    override fun observeRatingRequestAvailable(): Flow<Boolean> = changes.map {
        // With the threshold at 5, counts 0 to 4 give false, and 5 or more give true unless rating
        // is disabled.
        !preferencesStorage.getRatingDisabled() && preferencesStorage.getRatingLaunchCount() >= RATING_REQUEST_LAUNCH_COUNT
    }.distinctUntilChanged()

    override suspend fun incrementLaunchCount() = changed {
        preferencesStorage.setRatingLaunchCount(preferencesStorage.getRatingLaunchCount() + 1)
    }

    /** Asks again only after as many launches again. */
    override suspend fun postponeRatingRequest() = changed {
        preferencesStorage.setRatingPostponed(true)
        // Resetting the count to 0 means five more incrementLaunchCount calls before the flow
        // turns true again.
        preferencesStorage.setRatingLaunchCount(0)
    }

    override suspend fun disableRatingRequest() = changed {
        preferencesStorage.setRatingDisabled(true)
    }

    private suspend fun changed(write: suspend () -> Unit) {
        // The write comes first, so the read caused by the bump sees the new values.
        write()
        changes.update { it + 1 }
    }

    companion object {
        const val RATING_REQUEST_LAUNCH_COUNT = 5
    }
}
