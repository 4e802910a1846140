package flow.data.api.repository

interface FavoritesRepository {
    suspend fun clear()
}
