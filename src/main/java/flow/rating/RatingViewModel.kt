/*
 * Runs the rating prompt with Orbit. On creation, the container records an app launch and then
 * mirrors the observed request flag into RatingState. Each click handler returns an intent body
 * without running it, so nothing happens until the screen passes it to intent(). Only the observed
 * flow changes visibility. The handlers update the request's status through the use cases and rely
 * on the flow to hide the prompt.
 */
package flow.rating

import androidx.lifecycle.ViewModel
import flow.domain.usecase.AppLaunchedUseCaseImpl
import flow.domain.usecase.DisableRatingRequestUseCaseImpl
import flow.domain.usecase.GetRatingStoreUseCaseImpl
import flow.domain.usecase.ObserveRatingRequestUseCase
import flow.domain.usecase.PostponeRatingRequestUseCase
import flow.logger.impl.LoggerFactoryImpl
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The body of an Orbit intent, which may reduce RatingState and post RatingSideEffect.
 */
private typealias RatingIntent = suspend SimpleSyntax<RatingState, RatingSideEffect>.() -> Unit

/** The rating prompt; each member gives the intent that the screen hands to intent(). */
class RatingViewModel(
    private val appLaunchedUseCase: AppLaunchedUseCaseImpl,
    private val disableRatingRequestUseCase: DisableRatingRequestUseCaseImpl,
    private val getRatingStoreUseCase: GetRatingStoreUseCaseImpl,
    private val observeRatingRequestUseCase: ObserveRatingRequestUseCase,
    private val postponeRatingRequestUseCase: PostponeRatingRequestUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<RatingState, RatingSideEffect> {
    private val logger by loggerFactory

    /** Each creation counts a launch; the prompt then follows the observed request. */
    override val container = container<RatingState, RatingSideEffect>(RatingState()) {
        // The launch is counted before observing starts, so the first value seen already includes
        // this launch.
        intent {
            appLaunchedUseCase()
            // collect does not return while the flow lives, so this intent keeps running in the
            // container's scope and replaces the state on every value.
            observeRatingRequestUseCase().collect { visible -> reduce { RatingState(visible) } }
        }
    }

    /**
     * Disabling comes first, so the prompt stays off even when there is no store link or no app to
     * open it. A null store link posts nothing.
     */
    fun onRatingClick(): RatingIntent = {
        logger.d { "onRatingClick" }
        disableRatingRequestUseCase()
        getRatingStoreUseCase()?.let { postSideEffect(RatingSideEffect.OpenLink(it)) }
    }

    /**
     * Turns the request off, with no side effect.
     */
    fun onNeverAskAgainClick(): RatingIntent = {
        logger.d { "onNeverAskAgainClick" }
        disableRatingRequestUseCase()
    }

    /**
     * Defers the request through the postpone use case instead of disabling it.
     */
    fun onAskLaterClick(): RatingIntent = {
        logger.d { "onAskLaterClick" }
        postponeRatingRequestUseCase()
    }
}
