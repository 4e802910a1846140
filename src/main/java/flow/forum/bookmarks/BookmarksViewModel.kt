package flow.forum.bookmarks

import androidx.lifecycle.ViewModel
import flow.logger.impl.LoggerFactoryImpl
import io.ktor.events.Events

class BookmarksViewModel(
    private val events: Events,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
