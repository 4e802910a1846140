/*
 * Turns a subscription-count StateFlow into sharing commands through a suspend lambda written out
 * as a state machine. invoke makes a fresh instance through create, binds it to a flow collector
 * and runs invokeSuspend. On label 0, it collects subscriptionCount with a class-0
 * `StartedLazily$command$1$1` collector that shares one BooleanRef, so START is emitted at most
 * once. The label moves to 1 before collection starts, so a resumption only checks the result.
 */
package kotlinx.coroutines.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import org.jsoup.UncheckedIOException

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class `StartedLazily$command$1`(
    public val subscriptionCount: StateFlow<Int>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * State-machine position: 0 before the first run and 1 once collection has been started. Any
     * other value reaches the else branch and throws.
     */
    public var label: Int = 0

    // Flow collector passed when the lambda is created
    public var collectorArgument: Any? = null

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as `StartedLazily$command$1`)
            .invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance, so every collection keeps its own label and collector
        // instead of sharing this one's.
        val command = `StartedLazily$command$1`(subscriptionCount, completion as Continuation<Any?>)
        command.collectorArgument = value
        return command as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in on the first run is rethrown before collection starts.
                result.getOrThrow()
                val collector = collectorArgument as FlowCollector<*>
                val started = Ref.BooleanRef()
                // This is set before starting, so a later resume of this continuation enters
                // branch 1 instead of collecting again.
                label = 1
                val collecting: suspend () -> Unit = {
                    subscriptionCount.collect(`StartedLazily$command$1$1`(0, started, collector))
                }
                // Collection starts on this continuation without dispatch. If it suspends, the
                // marker goes up and the result arrives later through invokeSuspend.
                if (collecting.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // A failed resumption is rethrown here. A successful one falls through to the throw
            // below.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting a StateFlow never completes normally
        throw UncheckedIOException()
    }
}
