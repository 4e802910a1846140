/*
 * A single use-case type that wraps either the settings repository or the bookmarks repository.
 * Invoking it returns that repository's observation flow.
 */
package io.ktor.events

import flow.data.api.repository.BookmarksRepository
import flow.data.impl.repository.SettingsRepositoryImpl
import kotlinx.coroutines.flow.Flow

/**
 * Holder that R8 merged two use cases into: observe the settings, and observe the bookmarks. Its
 * field keeps R8's name.
 */
class Events private constructor(val handlers: Any) {
    constructor(settingsRepository: SettingsRepositoryImpl) : this(handlers = settingsRepository)

    constructor(bookmarksRepository: BookmarksRepository) : this(handlers = bookmarksRepository)

    /**
     * The branch follows the runtime type of the held repository: the settings repository gives
     * its settings flow, and anything else is cast to the bookmarks repository.
     */
    operator fun invoke(): Flow<Any?> = when (val repository = handlers) {
        is SettingsRepositoryImpl -> repository.observeSettings()
        else -> (repository as BookmarksRepository).observeBookmarks()
    }
}
