package flow.forum

import androidx.lifecycle.ViewModel
import coil.request.RequestService
import flow.logger.impl.LoggerFactoryImpl

class ForumViewModel(
    private val requestService: RequestService,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
