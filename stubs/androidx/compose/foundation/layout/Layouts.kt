// Stand-in for Compose's Box, Column and Row: each is a node whose content runs in its scope.
// Nothing is measured; arrangements and alignments only type-check.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface BoxScope

interface ColumnScope

abstract class RowScope {
    /** A share of the row's width; nothing is measured, so the chain stays as it is. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this

    /** The same in the compiled form, the modifier passed first. */
    @JvmName("weightOf")
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier
}

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this

@Composable
fun Spacer(modifier: Modifier) {
    (currentComposer as ComposerImpl).emit(-72882467, modifier) {}
}

object BoxScopeInstance : BoxScope

object ColumnScopeInstance : ColumnScope

object RowScopeInstance : RowScope()

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = object : Horizontal {}
    val End: Horizontal = object : Horizontal {}
    val Top: Vertical = object : Vertical {}
    val Center: HorizontalOrVertical = object : HorizontalOrVertical {}
}

/**
 * This stub's PaddingValues is a plain class with four public sides and no defaults, unlike
 * Compose, where PaddingValues is an interface read through calculateStartPadding and its kin with
 * a layout direction.
 */
class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    PaddingValues(horizontal, vertical, horizontal, vertical)

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    (currentComposer as ComposerImpl).emit(733328855, modifier) { BoxScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    (currentComposer as ComposerImpl).emit(-483455358, modifier) { ColumnScopeInstance.content() }
}

/**
 * Defaults to CenterVertically here, unlike Compose's Row, which defaults to Alignment.Top;
 * neither alignment is applied in this stub.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit,
) {
    (currentComposer as ComposerImpl).emit(693286680, modifier) { RowScopeInstance.content() }
}

// Layout modifiers: sizes and paddings are not measured here, so they leave the chain as it is.

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

/** The one size the node records, so a divider's line can be told from an empty box. */
fun Modifier.height(height: Dp): Modifier =
    then(object : SemanticsElement() { override fun applyTo(node: LayoutNode) { node.height = height } })
