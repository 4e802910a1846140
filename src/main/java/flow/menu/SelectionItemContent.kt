/*
 * Draws a selection item in one of two shapes, choosing the body by the variant fixed at
 * construction: a column with a title, the current value and a themed dropdown, or a filter bar
 * item whose content is a second instance of this class. The filter bar path builds that inner
 * instance on every composition and hands it the same ExpandState and width state it uses itself.
 * Its own click and size callbacks therefore share state with the inner label, icon and dropdown.
 * The items, labelMapper, selected, dirty and onSelect values pass through unchanged into the
 * dropdown content, where the choices are listed. Each callback is cached in the composer and
 * rebuilt only when the state object it captures changes.
 */
package flow.menu

import _COROUTINE.`_BOUNDARY$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.OnSizeChangedModifier
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.work.SystemClock
import coil.Coil
import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Logs
import flow.designsystem.component.`DropdownMenuKt$DropdownMenu$1$2`
import flow.designsystem.component.`DropdownMenuKt$DropdownMenu$3`
import flow.designsystem.component.ExpandState
import flow.designsystem.drawables.FlowIcons
import flow.designsystem.theme.AppShapes
import flow.designsystem.theme.AppShapesKt
import flow.designsystem.theme.AppSpaces
import flow.designsystem.theme.AppSpacesKt
import flow.designsystem.theme.AppTypography
import flow.designsystem.theme.AppTypographyKt
import flow.topic.`PostKt$Spoiler$1$1$1$1`
import io.ktor.client.`HttpClient$1`
import flow.designsystem.utils.TuplesKt
import kotlin.jvm.functions.Function0 as JvmFunction0
import kotlin.jvm.functions.Function1 as JvmFunction1
import kotlin.jvm.functions.Function3 as JvmFunction3
import kotlin.jvm.internal.Lambda
import me.melrovex.app.R
import okio.Utf8
import okio._UtilKt

/**
 * Content lambdas of the selection item: variant 0 is the surface with title, value and dropdown,
 * variant 1 is the filter bar item content, variant 2 is the filter bar item itself.
 */
class SelectionItemContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2. The typed invoke sends every value except 1
     * down the filter bar path, and the three-argument invoke handles 0 itself.
     */
    @JvmField val variant: Int

    // Variant 0 keeps the title here, variant 1 the expand state, variant 2 the width state.
    @JvmField val title: Any?

    // Variant 0 keeps the dropdown visibility here, variant 1 the width state, variant 2 the expand state.
    @JvmField val showDropdown: Any?
    @JvmField val labelMapper: Function3<Any?, Any?, Any?, Any?>
    /**
     * The current choice; it is passed with the composer and the label flags to labelMapper to get
     * the text shown for the value.
     */
    @JvmField val selected: Any?
    @JvmField val dirty: Int
    /**
     * The dropdown's choices; this class only forwards them to the dropdown content lambdas and
     * never reads them itself.
     */
    @JvmField val items: List<*>
    /**
     * Handed unchanged to the dropdown content; nothing in this class calls it directly.
     */
    @JvmField val onSelect: Function1<*, *>

    /**
     * Builds variant 2, the filter bar item. The width state goes into title and the expand state
     * into showDropdown.
     */
    constructor(
        state: MutableIntState,
        expandState: ExpandState,
        labelMapper: Function3<Any?, Any?, Any?, Any?>,
        selected: Any?,
        dirty: Int,
        items: List<*>,
        onSelect: Function1<*, *>,
    ) : super(3) {
        // The super(3) above records an arity of three, matching the three arguments the
        // overriding invoke receives: scope or unused, composer, and change flags.
        variant = 2
        title = state
        showDropdown = expandState
        this.labelMapper = labelMapper
        this.selected = selected
        this.dirty = dirty
        this.items = items
        this.onSelect = onSelect
    }

    /**
     * Builds variant 0, the surface content. Title and dropdown visibility keep their own types in
     * title and showDropdown.
     */
    constructor(
        title: Function2<*, *, *>,
        dirty: Int,
        labelMapper: Function3<Any?, Any?, Any?, Any?>,
        selected: Any?,
        items: List<*>,
        showDropdown: MutableState<*>,
        onSelect: Function1<*, *>,
    ) : super(3) {
        // This is the only constructor that stores a Function2 and a MutableState, which the casts
        // in the variant 0 branch rely on.
        variant = 0
        this.title = title
        this.dirty = dirty
        this.labelMapper = labelMapper
        this.selected = selected
        this.items = items
        this.showDropdown = showDropdown
        this.onSelect = onSelect
    }

    /**
     * Builds variant 1. Variant 2 creates it as its content and passes the same expandState and
     * width state it uses itself.
     */
    constructor(
        labelMapper: Function3<Any?, Any?, Any?, Any?>,
        selected: Any?,
        dirty: Int,
        expandState: ExpandState,
        state: MutableIntState,
        items: List<*>,
        onSelect: Function1<*, *>,
    ) : super(3) {
        // Here the expand state goes into title and the width state into showDropdown, the reverse
        // of variant 2; the variant 1 branch reads them back in that order.
        variant = 1
        this.labelMapper = labelMapper
        this.selected = selected
        this.dirty = dirty
        title = expandState
        showDropdown = state
        this.items = items
        this.onSelect = onSelect
    }

    /**
     * changed carries the caller's change bits, and its low bits under the mask 0xe describe the
     * scope. For variant 1 the method draws the label, icon and dropdown; for any other variant it
     * draws the filter bar item.
     */
    fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Empty is the marker for "nothing remembered yet" in the cached-callback checks below.
        val empty = Coil.Empty
        // Variant 0 never reaches this method through the three-argument invoke, which handles it
        // separately.
        when (variant) {
            1 -> {
                // If the caller left the scope's change bits unset, the composer is asked: 4 marks
                // the scope as changed, 2 as unchanged.
                val flags = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                // Skipping needs both unchanged flags and a composer that allows skipping. Neither
                // alone is enough.
                if ((flags and 0x5b) == 18) {
                    val skipImpl = composer as ComposerImpl
                    if (skipImpl.skipping) {
                        // skipToGroupEnd keeps what the last composition emitted for this group,
                        // and the early return relies on it to leave the item on screen.
                        skipImpl.skipToGroupEnd()
                        return
                    }
                }
                // Modifier is the empty base; the label's modifier starts from it through the
                // weight, and the icon's modifier starts from it directly.
                val companion = Modifier
                // With fill set to true, the label takes all leftover row width, which pushes the
                // icon to the end.
                val modifier = scope.weight(companion, 1.0f, true)
                // The spacing comes from the LocaleSpaces composition local, so it follows
                // whatever AppSpaces the surrounding tree provides; it is read again for the icon.
                val local = AppSpacesKt.LocaleSpaces
                val impl = composer as ComposerImpl
                // Only the start side gets the large space; the other three sides are passed as 0.
                val labelModifier = OffsetKt.`padding_qDBjuR0$default`(
                    modifier,
                    (impl.consume(local) as AppSpaces).large,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                // Keeps bits 1–6 of dirty shr 6 as the label flags. For example, dirty 0x1C0 gives
                // shifted 7 and labelFlags 6.
                val shifted = dirty shr 6
                val labelFlags = (shifted and 0x70) or ((shifted and 8) or (shifted and 0xe))
                // The label text is whatever labelMapper returns for the selected value; a
                // non-String result makes the cast throw.
                _Sizes.BodyLarge_qLc1cZc(
                    labelMapper.invoke(selected, composer, labelFlags) as String,
                    labelModifier,
                    0,
                    0,
                    composer,
                    0,
                    28,
                )
                // The icon gets medium padding on every side and no weight, so it keeps its own
                // size after the weighted label.
                val iconModifier = OffsetKt.padding_3ABfNKs(companion, (impl.consume(local) as AppSpaces).medium)
                // The icon's content description comes from a string resource looked up through
                // the composer, so it follows the app's resources.
                _Sizes.Icon_ww6aTOc(
                    FlowIcons.DropDownExpand,
                    _Sizes.stringResource(R.string.designsystem_action_expand, composer),
                    iconModifier,
                    0L,
                    composer,
                    0,
                    8,
                )
                // Density converts the stored pixel width into dp. For example, at density 2.0 a
                // measured width of 300 px gives a 150 dp dropdown.
                val density = impl.consume(CompositionLocalsKt.LocalDensity) as Density
                // This cast holds only for variant 1, where showDropdown was set from a
                // MutableIntState.
                val widthState = showDropdown as MutableIntState
                // Dropdown is as wide as the measured item
                val dropdownModifier = SizeKt.width_3ABfNKs(companion, density.toDp_u2uoSUM(widthState.intValue))
                // In variant 1, title holds the ExpandState. Its expanded flag is read once per
                // composition and passed to DropdownMenu as the visibility.
                val expandState = title as ExpandState
                val expanded = expandState.expanded
                // Every startReplaceableGroup in this method is closed by the end(false) that
                // follows its remembered value; a missing end would unbalance the composer's
                // groups.
                impl.startReplaceableGroup(1157296644)
                val expandStateChanged = impl.changed(expandState)
                var onDismissRequest = impl.rememberedValue()
                // The dismiss callback is rebuilt only when expandState changes or nothing was
                // remembered yet, so DropdownMenu gets the same instance across recompositions.
                if (expandStateChanged || onDismissRequest === empty) {
                    // The filter bar's click callback is built from the same lambda class with 18;
                    // in construction, the two callbacks differ only in that second argument.
                    onDismissRequest = `PostKt$Spoiler$1$1$1$1`(expandState, 19)
                    impl.updateRememberedValue(onDismissRequest)
                }
                impl.end(false)
                // The dropdown takes the small shape from the LocaleShapes composition local.
                val small = (impl.consume(AppShapesKt.LocaleShapes) as AppShapes).small
                // expandState is also passed into the item content, so the listed items work on
                // the same ExpandState that controls expanded here.
                DrawableUtils.DropdownMenu(
                    expanded,
                    onDismissRequest as Function0<*>,
                    dropdownModifier,
                    small,
                    _Sizes.composableLambda(
                        impl,
                        -1321317397,
                        `DropdownMenuKt$DropdownMenu$1$2`(items, labelMapper as JvmFunction3<*, *, *, *>, dirty, onSelect as JvmFunction1<*, *>, expandState, 4),
                    ),
                    impl,
                    24576,
                    0,
                )
            }
            else -> {
                // The same change and skip rules as variant 1 apply, since both take a RowScope as
                // their first argument.
                var flags = changed
                // When the caller already set the scope bits, the composer is not asked again and
                // the given bits are trusted.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val skipImpl = composer as ComposerImpl
                    if (skipImpl.skipping) {
                        skipImpl.skipToGroupEnd()
                        return
                    }
                }
                // The same width state object is handed to the size callback here and, through the
                // content below, to the dropdown width in variant 1.
                val widthState = title as MutableIntState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val widthStateChanged = impl.changed(widthState)
                var onSizeChanged = impl.rememberedValue()
                // The size callback is rebuilt only when the width state object changes or nothing
                // is cached yet, so the modifier below gets one instance across recompositions.
                if (widthStateChanged || onSizeChanged === empty) {
                    onSizeChanged = `HttpClient$1`(widthState, 14)
                    impl.updateRememberedValue(onSizeChanged)
                }
                impl.end(false)
                // Compose calls the callback with the item's measured size whenever that size
                // changes; that callback is the only route by which the size reaches widthState
                // here.
                val modifier = OnSizeChangedModifier(onSizeChanged as Function1<*, *>)
                // In variant 2, showDropdown holds the ExpandState; this cast fails for any other
                // stored type.
                val expandState = showDropdown as ExpandState
                impl.startReplaceableGroup(1157296644)
                val expandStateChanged = impl.changed(expandState)
                var onClick = impl.rememberedValue()
                // The click callback is cached per expandState by the same rule as the size
                // callback above.
                if (expandStateChanged || onClick === empty) {
                    // Built over the same expandState that the inner variant 1 uses for its
                    // dropdown and dismiss callback.
                    onClick = `PostKt$Spoiler$1$1$1$1`(expandState, 18)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                // (flags and 0xe) forwards only the scope's change bits. The content is a variant
                // 1 instance, so clicking and the dropdown act on the same expandState.
                _Logs.FilterBarItemContent(
                    scope,
                    modifier,
                    onClick as Function0<*>,
                    _Sizes.composableLambda(
                        impl,
                        1942586490,
                        SelectionItemContent(labelMapper, selected, dirty, expandState, widthState, items, onSelect),
                    ),
                    impl,
                    (flags and 0xe) or 0xc00,
                    0,
                )
            }
        }
    }

    /**
     * Variant 0 ignores p1 and handles itself. The other variants go to the typed invoke. p3 must
     * be a Number, or the cast throws.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // p1, p2 and p3 arrive untyped; each branch casts them to what its body needs.
        when (variant) {
            0 -> {
                // p2 must be a Composer in every variant; p1 is cast to RowScope only on the
                // variant 1 and 2 branches.
                val composer = p2 as Composer
                // The flags keep their bit layout from the caller; only the mask 0x51 test below
                // reads them in this branch.
                val flags = (p3 as Number).toInt()
                // This content gets no scope argument, so there is no scope change check before
                // the skip test.
                if ((flags and 0x51) == 16) {
                    val skipImpl = composer as ComposerImpl
                    if (skipImpl.skipping) {
                        skipImpl.skipToGroupEnd()
                        return
                    }
                }
                // Modifier is the empty base for the column's padding, and it is also passed to
                // the dropdown content as its modifier.
                val companion = Modifier
                // Only the horizontal sides get large spacing; the vertical padding keeps its
                // default.
                val modifier = OffsetKt.`padding_VpY3zN4$default`(companion, _UtilKt.getSpaces(composer).large, 0.0f, 2)
                // The value SystemClock.Start is the column's horizontal alignment and
                // Arrangement.Center its vertical one, so the children sit centered top to bottom.
                val horizontal = SystemClock.Start
                val verticalArrangement = Arrangement.Center
                // These casts hold only for variant 0, whose constructor stored a Function2 title
                // and a MutableState visibility.
                val titleContent = title as Function2<*, *, *>
                val state = showDropdown as MutableState<*>
                val impl = composer as ComposerImpl
                // The groups opened here, and the node begun below, stay open while the title,
                // value and dropdown are emitted as the column's children.
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, impl)
                impl.startReplaceableGroup(-1323940314)
                // The key hash and the current composition locals are read before the node is
                // created so that both can be written onto it.
                val compoundKeyHash = impl.compoundKeyHash
                val map = impl.currentCompositionLocalScope()
                val constructor = `ComposeUiNode$Companion`.Constructor
                // The materializer turns the padding modifier into the node's modifier when it
                // runs after node setup.
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // An applier that is not an Applier is reported through invalidApplier, and a
                // NullPointerException is then thrown before any node work.
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                // The node is begun as reusable, so the composer may reuse an existing layout node
                // instead of always building a new one.
                impl.startReusableNode()
                // The node is created on first insertion and reused on later recompositions.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The measure policy and composition locals are written onto the node on every
                // pass through this branch, first insertion and recompositions alike.
                _Sizes.set_impl(impl, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                _Sizes.set_impl(impl, map, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered hash differs,
                // which avoids a redundant node update.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                // The title shows under the bodyLarge style through ProvideTextStyle, while the
                // value below is drawn by Body in the outline color.
                val bodyLarge = (impl.consume(AppTypographyKt.LocalTypography) as AppTypography).bodyLarge
                // Shifting dirty left by 3 moves the title's change bits into the second argument
                // slot. For example, dirty 0x6 gives 0x30.
                _Sizes.ProvideTextStyle(bodyLarge, titleContent, impl, (dirty shl 3) and 0x70)
                // This uses the same label flag rule as variant 1, so labelMapper receives
                // matching bits from either shape.
                val shifted = dirty shr 6
                val labelFlags = (shifted and 0x70) or ((shifted and 8) or (shifted and 0xe))
                // No modifier is passed, so the value label takes the column's start alignment
                // without any padding of its own.
                _Sizes.Body_gl7F7cU(
                    labelMapper.invoke(selected, impl, labelFlags) as String,
                    null,
                    _UtilKt.getColors(impl).getOutline_0d7_KjU(),
                    0,
                    impl,
                    0,
                    26,
                )
                // This cast assumes the state holds a Boolean; any other value throws.
                val expanded = state.value as Boolean
                // Shifts the dropdown 24 dp along x and 32 dp up from its anchor.
                val offset = TuplesKt.DpOffset_YgX7TsA(24, -32)
                // The dismiss callback is cached per MutableState instance, in the same way as the
                // cached callbacks in the typed invoke.
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(state)
                var onDismissRequest = impl.rememberedValue()
                if (changed || onDismissRequest === Coil.Empty) {
                    // The callback captures the same visibility state whose value gives expanded
                    // above.
                    onDismissRequest = `MenuScreenKt$MenuSelectionItem$2$1`(state, 2)
                    impl.updateRememberedValue(onDismissRequest)
                }
                impl.end(false)
                // The cast only changes the static type; the remembered object is passed on as it
                // is.
                val dismiss = onDismissRequest as Function0<*>
                // Moves dirty bits 13–15 to bits 19–21 and keeps bits 10–12. For example, dirty
                // 0x2400 gives 0x80000 | 0x400 | 0x30200 = 0xB0600.
                val dropdownFlags = ((dirty shl 6) and 0x380000) or ((dirty and 0x1c00) or 0x30200)
                // The palette reads and the scheme below are built inside their own replaceable
                // group.
                impl.startReplaceableGroup(12129506)
                // Dropdown gets a color scheme built from the app palette
                val primary = _UtilKt.getColors(impl).getPrimary_0d7_KjU()
                val onPrimary = _UtilKt.getColors(impl).getOnPrimary_0d7_KjU()
                // primaryContainer is read through its delegate, not a getter, and the packed
                // value is taken from the Color.
                val primaryContainer = (_UtilKt.getColors(impl).`primaryContainer$delegate`.value as Color).value
                val onPrimaryContainer = _UtilKt.getColors(impl).getOnPrimaryContainer_0d7_KjU()
                val outline = _UtilKt.getColors(impl).getOutline_0d7_KjU()
                val outlineVariant = _UtilKt.getColors(impl).getOutlineVariant_0d7_KjU()
                val surface = _UtilKt.getColors(impl).getSurface_0d7_KjU()
                val onSurface = _UtilKt.getColors(impl).getOnSurface_0d7_KjU()
                // Colors not taken from the app palette are left to lightColorScheme's defaults,
                // as selected by the trailing masks.
                val scheme = ColorSchemeKt.`lightColorScheme_C_Xl9yA$default`(
                    primary, onPrimary, primaryContainer, onPrimaryContainer,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    _UtilKt.getColors(impl).getBackground_0d7_KjU(),
                    _UtilKt.getColors(impl).getOnBackground_0d7_KjU(),
                    surface, onSurface,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    outline, outlineVariant,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    -201449488, 15,
                )
                // The offset, flags, items, labelMapper and onSelect all reach the dropdown
                // content through this one object.
                val dropdownContent = `DropdownMenuKt$DropdownMenu$3`(
                    expanded,
                    dismiss as JvmFunction0<Unit>,
                    companion,
                    offset,
                    dropdownFlags,
                    items,
                    labelMapper as JvmFunction3<*, *, *, *>,
                    onSelect as JvmFunction1<*, *>,
                )
                // The custom scheme applies only inside the dropdown content, not to the title and
                // value above.
                Utf8.MaterialTheme(scheme, null, null, _Sizes.composableLambda(impl, -1644159818, dropdownContent), impl, 3072, 6)
                // This closes the column node and the groups opened for it. It must stay balanced
                // with the start calls above.
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, false, false, true, false)
                // This is the last end in the branch; nothing may be emitted after it for this
                // item.
                impl.end(false)
            }
            // Variants 1 and 2 share the typed invoke, which switches on variant again.
            1 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            else -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
