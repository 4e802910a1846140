// Stand-in for the Compose runtime's composition and recomposer: a composition runs its content
// whole on each pass; writing a MutableState schedules one more pass of every composition on the
// main looper; effects run on the main dispatcher and end with their group or the composition.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Composition is a class here, composed at once by init and again on each later pass. Compose's
 * Composition is an interface filled by setContent, and its Recomposer is driven by frames rather
 * than Handler posts.
 */
class Composition(
    internal val locals: PersistentCompositionLocalMap,
    private val onPass: (LayoutNode) -> Unit,
    private val content: @Composable () -> Unit,
) {
    private val rootGroup = Group(0)
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The nodes the last pass recorded. */
    var root = LayoutNode()
        private set

    init {
        Recomposer.compositions.add(this)
        compose()
    }

    fun compose() {
        val composer = ComposerImpl(this)
        val outer = ComposerImpl.current
        ComposerImpl.current = composer
        try {
            composer.begin(rootGroup)
            content()
            composer.finish()
        } finally {
            ComposerImpl.current = outer
        }
        root = composer.root
        composer.forgotten.forEach { it.onForgotten() }
        composer.remembered.forEach { it.onRemembered() }
        onPass(root)
    }

    fun dispose() {
        Recomposer.compositions.remove(this)
        ArrayList<RememberObserver>().also(rootGroup::forget).forEach { it.onForgotten() }
        scope.cancel()
    }
}

internal object Recomposer {
    // Weakly held: a composition whose view is gone without being detached does not stay.
    val compositions: MutableSet<Composition> = Collections.newSetFromMap(WeakHashMap())
    private val scheduled = AtomicBoolean()

    fun invalidate() {
        if (!scheduled.compareAndSet(false, true)) return
        Handler(Looper.getMainLooper()).post {
            scheduled.set(false)
            compositions.toList().forEach { it.compose() }
        }
    }
}

private class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

/** Runs [block] once per value of [key1], from after the pass that first sees it. */
@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer as ComposerImpl
    composer.startGroup(1036442245)
    remember(key1) { LaunchedEffectImpl(composer.composition.scope, block) }
    composer.endGroup()
}
