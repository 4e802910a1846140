package flow.login

import androidx.lifecycle.ViewModel
import coil.request.RequestService
import flow.logger.impl.LoggerFactoryImpl
import io.ktor.events.EventDefinition

class LoginViewModel(
    private val requestService: RequestService,
    private val eventDefinition: EventDefinition,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
