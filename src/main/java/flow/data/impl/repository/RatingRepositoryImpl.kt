package flow.data.impl.repository

import flow.data.api.repository.RatingRepository
import flow.securestorage.PreferencesStorage

class RatingRepositoryImpl(
    private val preferencesStorage: PreferencesStorage,
) : RatingRepository
