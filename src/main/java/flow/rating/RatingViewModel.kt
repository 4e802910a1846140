package flow.rating

import androidx.lifecycle.ViewModel
import flow.domain.usecase.AppLaunchedUseCaseImpl
import flow.domain.usecase.DisableRatingRequestUseCaseImpl
import flow.domain.usecase.GetRatingStoreUseCaseImpl
import flow.domain.usecase.ObserveRatingRequestUseCase
import flow.domain.usecase.PostponeRatingRequestUseCase
import flow.logger.impl.LoggerFactoryImpl

class RatingViewModel(
    private val appLaunchedUseCase: AppLaunchedUseCaseImpl,
    private val disableRatingRequestUseCase: DisableRatingRequestUseCaseImpl,
    private val getRatingStoreUseCase: GetRatingStoreUseCaseImpl,
    private val observeRatingRequestUseCase: ObserveRatingRequestUseCase,
    private val postponeRatingRequestUseCase: PostponeRatingRequestUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
