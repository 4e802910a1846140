/*
 * Packs five composable bodies into one three-argument lambda object. Each constructor stores its
 * arguments in the same five slots in its own order and fixes classId. invoke switches on classId:
 * id 0 draws its Surface directly, and every other id casts the scope, unboxes the mask and calls
 * the BoxScope or ColumnScope overload. Those overloads share one skip test. Then they emit a
 * _Logs._access$CategoryListItem call (2), a footer row of cancel, reset and apply buttons (3), or
 * one dropdown item per element of items (1 and the rest). Apart from the footer's click lambdas,
 * which are remembered in the composer's slot table, nothing outlives construction except the
 * stored values.
 */
package flow.designsystem.component

import _COROUTINE.`_BOUNDARY$$ExternalSyntheticOutline0`

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp

import coil.Coil
import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Logs

import flow.designsystem.theme.AppSizes
import flow.designsystem.theme.AppSizesKt
import flow.designsystem.theme.AppSpaces
import flow.designsystem.theme.AppSpacesKt
import flow.forum.`ForumScreenKt$ForumScreen$5$2$2`
import flow.menu.`MenuScreenKt$MenuItem$3`
import flow.search.input.`SearchInputScreenKt$SearchInputField$3$1`
import flow.search.result.filter.`FilterBarKt$FilterBarItemContent$1`
import flow.topic.`TopicScreenKt$TopicContent$1$1`

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import me.melrovex.app.R

import okhttp3.`CertificatePinner$check$1`
import okhttp3.RequestBody

import okio.Utf8

/**
 * Composable content lambdas shared by several components; [classId] selects which body runs.
 */
class `DropdownMenuKt$DropdownMenu$1$2` private constructor(
    private val classId: Int,
    private val modifier: Any?,
    private val shape: Any?,
    private val dirty: Int,
    private val elevationDelegate: Any?,
    private val content: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * classId 0 holds Surface content. Fields are reused by slot: shape is the Surface shape,
     * elevationDelegate is the animated elevation state, content is the inner lambda.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        dirty: Int,
        elevationDelegate: Transition<*>.TransitionAnimationState<*, *>,
        content: Function3<*, *, *, *>,
    ) : this(0, modifier, shape, dirty, elevationDelegate, content)

    /**
     * classId 2. Note the slot order: text goes in shape, contentPadding in elevationDelegate, and
     * state in content.
     */
    constructor(
        modifier: Modifier,
        text: String,
        contentPadding: PaddingValues,
        dirty: Int,
        state: ToggleableState,
    ) : this(2, modifier, text, dirty, contentPadding, state)

    /**
     * The caller picks classId. With 1, extra must be a Function0 dismiss callback. With any other
     * value, items must be a List and extra an ExpandState, because the ColumnScope overload casts
     * them that way.
     */
    constructor(
        items: Iterable<*>,
        itemContent: Function3<*, *, *, *>,
        dirty: Int,
        onSelect: Function1<*, *>,
        extra: Any?,
        classId: Int,
    ) : this(classId, items, onSelect, dirty, extra, itemContent)

    /**
     * classId 3 is the filter footer. onCancel sits in modifier, selected in shape, onSubmit in
     * elevationDelegate and selection in content.
     */
    constructor(
        onCancel: Function0<*>,
        dirty: Int,
        selected: List<*>?,
        onSubmit: Function1<*, *>,
        selection: SnapshotStateList<*>,
    ) : this(3, onCancel, selected, dirty, onSubmit, selection)

    /**
     * p3 is the changed bitmask boxed as a Number. classId 0 is handled inline and the rest go to
     * the typed overloads, so a scope of the wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            // Branch 0 takes its change bits from the stored dirty, not from p3. p2 must be a
            // Composer, and the slots must have been filled by the first constructor, or these
            // casts throw.
            0 -> {
                val composer = p2 as Composer
                val surfaceModifier = modifier as Modifier
                val surfaceShape = shape as Shape
                val elevation = elevationDelegate as State<*>
                // Tonal and shadow elevation read the same animated Dp, so they always match.
                // Reading value here ties this content to the animation.
                val tonalElevation = (elevation.value as Dp).value
                val shadowElevation = (elevation.value as Dp).value
                // Surface does not get the caller's content directly. It gets a new wrapper built
                // from that content, dirty and id 1.
                val surfaceContent = _Sizes.composableLambda(
                    composer,
                    983071236,
                    `FilterBarKt$FilterBarItemContent$1`(content as Function3<*, *, *, *>, dirty, 1),
                )
                // Shifting dirty right by 6 moves the caller's change bits for modifier and shape
                // into Surface's first two slots (0xe and 0x70).
                val flags = dirty shr 6
                // A worked case: dirty = 0x2c0 gives flags 0xb. That passes 0xa from 0xe and 0
                // from 0x70, so the mask is 0xc0000a; 0xc00000 is always set.
                _Logs.Surface_T9BRK9s(
                    surfaceModifier,
                    surfaceShape,
                    0L,
                    0L,
                    tonalElevation,
                    shadowElevation,
                    null,
                    surfaceContent,
                    composer,
                    (flags and 0xe) or 0xc00000 or (flags and 0x70),
                    76,
                )
            }
            // classId 3 shares the BoxScope overload with 2 and lands in its else branch. Any
            // unlisted classId takes the ColumnScope else branch.
            1 -> invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            2 -> invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
            3 -> invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
            else -> invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
        // Every classId returns Unit, since each body draws rather than produces a value.
        return Unit
    }

    /**
     * Serves classId 2 and, through its else branch, classId 3. The changed mask is used only for
     * the skip test, while the masks passed on come from the stored dirty.
     */
    fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        when (classId) {
            // A worked case: changed = 0x10 masks to 16, so the group can skip, while 0x11 masks
            // to 0x11 and the body always runs. For the call below, dirty = 0x1b6 contributes 0x6,
            // 0x30 and 0xc00 (its 0x180 moved up). With the fixed 0x180 that gives 0xdb6.
            2 -> {
                // Skip only when the mask reports no new input and the composer allows skipping.
                // Otherwise the body must run.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        // skipToGroupEnd leaves the output from the last composition in place, so
                        // returning here keeps the row as it was drawn.
                        return
                    }
                }
                // The change bits for modifier and text pass through unchanged. The contentPadding
                // bits move left by 3 into the fourth slot (0x1c00), because the lambda built here
                // takes the third slot.
                _Logs.`_access$CategoryListItem`(
                    modifier as Modifier,
                    shape as String,
                    _Sizes.composableLambda(
                        composer,
                        837921089,
                        `SearchInputScreenKt$SearchInputField$3$1`(content as ToggleableState, dirty, 1),
                    ),
                    elevationDelegate as PaddingValues,
                    composer,
                    (dirty and 0xe) or 0x180 or (dirty and 0x70) or ((dirty shl 3) and 0x1c00),
                    0,
                )
            }
            else -> {
                // From the dispatching invoke, only classId 3 arrives here. The slots therefore
                // hold the footer values cast below.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The row fills the width, with large horizontal and small vertical padding taken
                // from the current AppSpaces.
                val spaces = AppSpacesKt.LocaleSpaces
                val impl = composer as ComposerImpl
                val rowModifier = OffsetKt.padding_VpY3zN4(
                    SizeKt.FillWholeMaxWidth,
                    (impl.consume(spaces) as AppSpaces).large,
                    (impl.consume(spaces) as AppSpaces).small,
                )
                val onCancel = modifier as Function0<*>
                val selected = shape as List<*>?
                val onSubmit = elevationDelegate as Function1<*, *>
                val selection = content as SnapshotStateList<*>

                // Footer row: cancel, optional reset, apply
                impl.startReplaceableGroup(1098475987)
                // End arrangement right-aligns the buttons in order: cancel, optional reset,
                // apply.
                val measurePolicy = FlowLayoutKt.rowMeasurementHelper(Arrangement.End, Arrangement.Top, impl)
                impl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition locals are captured before the
                // node starts, so they describe this position. They are written into the node just
                // after it is created or reused.
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val skippableContent = LayoutKt.modifierMaterializerOf(rowModifier)
                // A layout node can only be emitted through an Applier, so anything else throws
                // here.
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and only updated.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Sizes.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                _Sizes.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, which avoids redundant node updates.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(0, skippableContent, SkippableUpdater(impl), impl, 2058660585)
                // The bits at 0x1c00 of dirty move down to 0x380, the third slot, which is where
                // onCancel is passed.
                _Logs.TextButton_yrwZFoE(
                    _Sizes.stringResource(R.string.designsystem_action_cancel, impl),
                    null,
                    onCancel,
                    impl,
                    (dirty shr 3) and 0x380,
                    26,
                )
                // This group wraps the conditional reset button so the slot layout stays
                // consistent whether or not the button is emitted.
                impl.startReplaceableGroup(-1256870972)
                val empty = Coil.Empty
                // Reset is only offered while something is selected
                if (selected != null && !selected.isEmpty()) {
                    // selected = null and selected = emptyList() both skip this block, and the
                    // footer then shows only cancel and apply.
                    val resetLabel = _Sizes.stringResource(R.string.designsystem_action_reset, impl)
                    // onReset is remembered and rebuilt only when onSubmit changes or nothing has
                    // been stored yet (the Empty sentinel).
                    impl.startReplaceableGroup(1157296644)
                    // changed records onSubmit in the slot table and reports whether it differs
                    // from the value stored by the last composition.
                    val submitChanged = impl.changed(onSubmit)
                    var onReset = impl.rememberedValue()
                    if (submitChanged || onReset === empty) {
                        // onReset captures onSubmit alone, so a change to selection does not
                        // rebuild it.
                        onReset = `TopicScreenKt$TopicContent$1$1`(15, onSubmit as (Any?) -> Any?)
                        impl.updateRememberedValue(onReset)
                    }
                    // Closes the remember group opened above. It must pair with that start so the
                    // button's slots fall outside the group.
                    impl.end(false)
                    _Logs.TextButton_yrwZFoE(resetLabel, null, onReset as Function0<*>, impl, 0, 26)
                }
                // Ends the group around the optional reset button. It runs whether or not the
                // button was emitted, which keeps the start and end balanced.
                impl.end(false)
                // The apply label is read before its remember group opens, so the string lookup
                // stays outside that group.
                val applyLabel = _Sizes.stringResource(R.string.designsystem_action_apply, impl)
                impl.startReplaceableGroup(511388516)
                // The non-short-circuit or makes both changed() calls always run. Each call
                // consumes a slot, so skipping one would shift the slot table.
                val applyChanged = impl.changed(onSubmit) or impl.changed(selection)
                var onApply = impl.rememberedValue()
                if (applyChanged || onApply === empty) {
                    // onApply captures both onSubmit and the current selection. It is rebuilt when
                    // either one changes, so a click always sees the latest pair.
                    onApply = `ForumScreenKt$ForumScreen$5$2$2`(27, onSubmit, selection)
                    impl.updateRememberedValue(onApply)
                }
                impl.end(false)
                // Reset and apply both pass mask 0 to TextButton. Cancel instead forwards the bits
                // of onCancel taken from dirty.
                _Logs.TextButton_yrwZFoE(applyLabel, null, onApply as Function0<*>, impl, 0, 26)
                // This closes the node and groups opened for the row; it must stay balanced with
                // the start calls above.
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
            }
        }
    }

    /**
     * Both menu bodies read items from the modifier slot and itemContent from the content slot.
     * They differ in what the elevationDelegate slot holds and in which DropdownMenuItem call
     * draws each entry.
     */
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (classId) {
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // An Iterable is enough here because items is only walked once. The other body
                // needs a List.
                val items = modifier as Iterable<*>
                // itemContent is stored in content and onSelect in shape, which is not the order
                // of the constructor's parameters.
                val itemContent = content as Function3<*, *, *, *>
                val onSelect = shape as Function1<*, *>
                // The dismiss callback sits in elevationDelegate because the six-argument
                // constructor stores extra there.
                val onDismissRequest = elevationDelegate as Function0<*>
                // Each element gets one menu item, so an empty iterable renders an empty menu.
                for (item in items) {
                    // The click lambda captures the item together with onSelect and
                    // onDismissRequest.
                    RequestBody.DropdownMenuItem(
                        _Sizes.composableLambda(
                            composer,
                            -1385560426,
                            `MenuScreenKt$MenuItem$3`(itemContent, item, dirty, 10),
                        ),
                        `CertificatePinner$check$1`(onSelect, item, onDismissRequest, 6),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        508,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val items = modifier as List<*>
                val itemContent = content as Function3<*, *, *, *>
                val onSelect = shape as Function1<*, *>
                val state = elevationDelegate as ExpandState
                // Each item fills the width with large horizontal padding, and its height is
                // AppSizes.default.
                for (item in items) {
                    // With three items, three DropdownMenuItem calls are made. Each has its own
                    // click lambda built from onSelect, that item and state.
                    val spaces = AppSpacesKt.LocaleSpaces
                    val impl = composer as ComposerImpl
                    // A worked case: dirty = 0x1e00 moves bit 9 (0x200) to 0x40 and bits 10 to 12
                    // to 0x380, so each item call gets 0x3c0.
                    DrawableUtils.DropdownMenuItem(
                        SizeKt.height_3ABfNKs(
                            SizeKt.`fillMaxWidth$default`(
                                OffsetKt.`padding_VpY3zN4$default`(
                                    Modifier.Companion,
                                    (impl.consume(spaces) as AppSpaces).large,
                                    0.0f,
                                    2,
                                ),
                            ),
                            (impl.consume(AppSizesKt.LocaleSizes) as AppSizes).default,
                        ),
                        item,
                        itemContent,
                        `CertificatePinner$check$1`(onSelect, item, state, 9),
                        composer,
                        (((dirty shr 6) and 8) shl 3) or ((dirty shr 3) and 0x380),
                        0,
                    )
                }
            }
        }
    }
}
