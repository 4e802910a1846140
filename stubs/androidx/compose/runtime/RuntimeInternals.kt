// Stand-in for Compose runtime types that the app's merged code names: int and float states,
// the holder of a composition's coroutine scope, and disposable effects.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * DisposableEffectScope lacks Compose's onDispose, so an effect has to build its
 * DisposableEffectResult by hand.
 */
class SnapshotMutableFloatStateImpl(value: Float) {
    private val state = mutableStateOf(value)
    var floatValue: Float
        get() = state.value
        set(value) {
            state.value = value
        }
}

/** A composition's coroutine scope (kotlinx-coroutines' own ContextScope is internal to it). */
class CompositionCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/**
 * Cancelling cancels the context's job. If the scope came from createCompositionCoroutineScope,
 * that job is the composition's own, so every coroutine of the composition ends; Compose gives
 * such a scope a child job of its own.
 */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CompositionCoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        coroutineScope.cancel()
    }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope

/** A press state's disposable effect (class id 13): a pending press ends when the effect leaves. */
class `Latch$await$2$2`(private val classId: Int, private val state: MutableState<*>, private val interactionSource: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        @Suppress("UNCHECKED_CAST")
        override fun dispose() {
            (state as MutableState<Any?>).value = null
        }
    }
}

/** A scope for coroutines that end with the composition. */
fun ComposerImpl.createCompositionCoroutineScope(): CompositionCoroutineScope = CompositionCoroutineScope(composition.scope.coroutineContext)

private class DisposableEffectImpl(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
    }
}

/** Runs [effect] once per value of [key1], disposing its result when the key changes or the caller leaves. */
@Composable
fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult) {
    val composer = currentComposer as ComposerImpl
    composer.startGroup(-1371986847)
    remember(key1) { DisposableEffectImpl(effect) }
    composer.endGroup()
}

/** A state as a delegate field holds it: compiled code writes it through [setValue]. */
class SnapshotMutableStateImpl<T>(value: T) : State<T> {
    private val state = mutableStateOf(value)
    override val value: T get() = state.value

    fun setValue(value: T) {
        state.value = value
    }
}
