/*
 * Stores the arguments of one of two composable calls and replays that call with a given Composer.
 * Each public constructor fixes a classId and packs its arguments into shared untyped fields.
 * invoke switches on classId, casts the fields back and calls the matching function.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._Logs

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Restart lambdas that recompose [DrawableUtils.DropdownMenu] or
 * [_Logs.ExpandableCategoryListItem] with the captured arguments.
 */
class DropdownMenuWrapperLambda private constructor(
    private val classId: Int,
    private val modifier: Modifier,
    private val shape: Any?,
    private val expanded: Boolean,
    private val content: Any?,
    private val onDismissRequest: Function0<*>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Sets classId 0. The shape goes into shape and the content lambda into content, and invoke
     * casts both back from Any?.
     */
    constructor(
        expanded: Boolean,
        onDismissRequest: Function0<*>,
        modifier: Modifier,
        shape: Shape,
        content: Function3<*, *, *, *>,
        changed: Int,
        default: Int,
    ) : this(0, modifier, shape, expanded, content, onDismissRequest, changed, default)

    /**
     * Sets classId 1. text goes into shape, contentPadding into content and onClick into
     * onDismissRequest, so invoke must read those fields with these types.
     */
    constructor(
        modifier: Modifier,
        text: String,
        expanded: Boolean,
        contentPadding: PaddingValues,
        onClick: Function0<*>,
        changed: Int,
        default: Int,
    ) : this(1, modifier, text, expanded, contentPadding, onClick, changed, default)

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of the captured flags before they go to _Bitmaps.updateChangedFlags.
        // For example, 4 becomes 5 and 5 stays 5.
        val forcedChanged = changed or 1
        // Any classId other than 0 takes the list-item branch.
        when (classId) {
            0 -> DrawableUtils.DropdownMenu(
                expanded,
                onDismissRequest,
                modifier,
                shape as Shape,
                content as Function3<*, *, *, *>,
                composer,
                _Bitmaps.updateChangedFlags(forcedChanged),
                default,
            )

            else -> _Logs.ExpandableCategoryListItem(
                modifier,
                shape as String,
                expanded,
                content as PaddingValues,
                onDismissRequest,
                composer,
                _Bitmaps.updateChangedFlags(forcedChanged),
                default,
            )
        }
    }
}
