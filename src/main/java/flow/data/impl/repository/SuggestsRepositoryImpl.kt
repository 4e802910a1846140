package flow.data.impl.repository

import flow.database.dao.SuggestDao

class SuggestsRepositoryImpl(
    private val suggestDao: SuggestDao,
) {
    suspend fun clear() {
        suggestDao.deleteAll()
    }
}
