// Stand-in for Compose's ComposeView: holds a composition and, after each pass, mirrors its node
// tree as plain Android views (a vertical LinearLayout per node with children, an ImageView per
// image, a TextView per text or description, clickable and enabled as the node says). [root] is
// the last pass's tree.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.node.LayoutNode
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Unlike Compose's ComposeView, which draws its composition itself, this one rebuilds plain child
 * views from the node tree after every pass, throwing away the views of the pass before.
 */
class ComposeView(context: Context) : FrameLayout(context) {
    private var composition: Composition? = null

    val root: LayoutNode get() = checkNotNull(composition).root

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        val locals = mapOf<CompositionLocal<*>, Any?>(LocalContext to context, LocalLifecycleOwner to context as LifecycleOwner)
        composition = Composition(PersistentCompositionLocalMap(locals), ::mirror, content)
    }

    private fun mirror(root: LayoutNode) {
        removeAllViews()
        addView(viewOf(root))
    }

    private fun viewOf(node: LayoutNode): View {
        val view = if (node.image != null) {
            ImageView(context).apply { setImageBitmap(node.image) }
        } else if (node.children.isEmpty()) {
            TextView(context).apply { text = node.text ?: node.contentDescription }
        } else {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                node.children.forEach { addView(viewOf(it)) }
            }
        }
        view.contentDescription = node.contentDescription
        node.onClick?.let { onClick -> view.setOnClickListener { onClick() } }
        view.isEnabled = node.enabled
        return view
    }

    /** Composes the content inside another composition; the stand-in composes it on its own. */
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        composition = null
    }
}
