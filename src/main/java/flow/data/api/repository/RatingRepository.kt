/*
 * A contract for deciding when to ask for a rating, driven by counted launches, postponing and
 * disabling.
 */
package flow.data.api.repository

import kotlinx.coroutines.flow.Flow

interface RatingRepository {
    /** Whether the app may ask for a rating: not disabled, and launched often enough since the last ask. */
    fun observeRatingRequestAvailable(): Flow<Boolean>

    suspend fun incrementLaunchCount()

    suspend fun postponeRatingRequest()

    suspend fun disableRatingRequest()
}
