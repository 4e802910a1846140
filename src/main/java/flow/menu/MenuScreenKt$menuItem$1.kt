/*
 * One class stands behind many three-argument lambdas, and the classId fixed at construction picks
 * which body a call runs. The public invoke takes untyped arguments and casts them for the chosen
 * classId. It then either does the work inline or forwards to one of four typed overloads, which
 * group the ids by parameter shape. The fields text and onClick hold the captured values, and each
 * branch casts them to the types it expects, so a classId paired with the wrong captures throws
 * ClassCastException. Every composable body opens composer groups and closes them all before it
 * returns. The remember steps read a slot and write a new value only when the slot still holds the
 * sentinel or a key has changed.
 */
package flow.menu

import _COROUTINE.`_BOUNDARY$$ExternalSyntheticOutline0`
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverterImpl
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.NoIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2`
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.`SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1`
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.focus.FocusModifierKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.compose.`NavHostKt$NavHost$visibleEntries$2$1`
import androidx.work.`JobListenableFuture$1`
import androidx.work.SystemClock
import coil.Coil
import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Logs
import flow.designsystem.component.`ComposableSingletons$FloatingActionButtonKt`
import flow.designsystem.component.LazyList
import flow.designsystem.component.`PagesScreenKt$PagesScreen$2$1`
import flow.designsystem.component.ScrollState
import flow.designsystem.theme.AppColors
import flow.designsystem.theme.AppColorsKt
import flow.designsystem.theme.AppElevations
import flow.designsystem.theme.AppElevationsKt
import flow.designsystem.theme.AppShapes
import flow.designsystem.theme.AppShapesKt
import flow.designsystem.theme.AppSizes
import flow.designsystem.theme.AppSizesKt
import flow.designsystem.theme.AppSpaces
import flow.designsystem.theme.AppSpacesKt
import flow.forum.`ForumScreenKt$ForumScreen$5$2$2`
import flow.models.forum.ForumCategory
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import flow.models.topic.Author
import flow.models.topic.Post
import flow.navigation.ui.`MobileNavigationKt$NestedMobileNavigation$1`
import flow.search.`SearchScreenKt$Search$1`
import flow.search.input.SearchInputState
import flow.topic.`PostKt$Spoiler$1$1$1$1`
import flow.topic.`TopicScreenKt$TopicContent$1`
import flow.ui.component.VisibilityState
import flow.designsystem.utils.ExceptionsKt
import flow.designsystem.utils.UnsignedKt
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.CompositionCoroutineScope as ContextScope
import okio.Okio
import okio.Utf8
import okio._UtilKt

/**
 * Shared body of several composable lambdas; [classId] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class `MenuScreenKt$menuItem$1`(
    @JvmField val classId: Int,
    @JvmField val text: Any?,
    @JvmField val onClick: Any?,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * This constructor always selects classId 3, so the object runs the magnifier-position body.
     */
    constructor(
        onClick: `ForumScreenKt$ForumScreen$5$2$2`,
        text: Function1<*, *>,
    ) : this(3, text, onClick)

    /**
     * Shared by classIds 1, 2, 3 and 9 (9 reaches the last branch). Each branch returns a Modifier
     * built from text and onClick. Every start call must be matched by an end before returning, or
     * the composer's groups fall out of step.
     */
    fun invoke(
        modifier: Modifier?,
        composer: Composer,
    ): Modifier {
        // This sentinel marks a slot that has nothing remembered yet. Comparing by identity is how
        // the code tells a first composition from a remembered null or other value.
        val empty = Coil.Empty
        // The when is an expression, so the last value of each branch is the Modifier returned.
        // Every classId other than 1, 2 and 3 falls into the else branch.
        return when (classId) {
            1 -> {
                // The composer must be a ComposerImpl, because the group and slot calls below
                // belong to it. Any other Composer throws ClassCastException here, before any
                // group is opened.
                val impl = composer as ComposerImpl
                // This outer group encloses the whole branch and is closed by the second end call,
                // after the inner remember group has already been closed.
                impl.startReplaceableGroup(-353972293)
                // A null indication is allowed. The next line swaps in NoIndication, so an
                // instance and a modifier are produced even when no indication is given.
                val indication = text as Indication?
                val instance: IndicationInstance =
                    (indication ?: NoIndication).rememberUpdatedInstance(onClick as InteractionSource, impl)
                // This inner group holds only the changed key and the remembered modifier, so the
                // remember step sits in a group of its own that closes before the outer one.
                impl.startReplaceableGroup(1157296644)
                // The instance is the only key. A new IndicationModifier is built only when the
                // instance changes or the slot is empty, so the same modifier object is returned
                // across recompositions.
                val invalid = impl.changed(instance)
                // On the first composition this returns the sentinel. On later passes it returns
                // the IndicationModifier stored last time.
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val indicationModifier = remembered as IndicationModifier
                impl.end(false)
                indicationModifier
            }
            // Builds a press-tracking pointer-input modifier. A remembered coroutine scope, a
            // remembered press state, the newest callback, a dispose effect and a pointer handler
            // all feed into the element returned at the end.
            2 -> {
                val impl = composer as ComposerImpl
                // Three groups open here. The two nested ones close after the scope is read, and
                // this outermost one closes only after the pointer element is built.
                impl.startReplaceableGroup(-102778667)
                impl.startReplaceableGroup(773894976)
                impl.startReplaceableGroup(-492369756)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    // The scope is created once and wrapped so that it is cancelled when the
                    // remembered value leaves the composition. Creating it on every pass would
                    // leak scopes.
                    val scope: ContextScope = _Sizes.createCompositionCoroutineScope(impl)
                    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                    impl.updateRememberedValue(canceller)
                    remembered = canceller
                }
                impl.end(false)
                // The remembered object is a wrapper, and the scope it holds is what the pointer
                // handler below receives. The same scope object is reused on every pass.
                val coroutineScope: CoroutineScope = (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
                impl.end(false)
                impl.startReplaceableGroup(-492369756)
                var pressState = impl.rememberedValue()
                if (pressState === empty) {
                    // Press state starts as null and is kept across recompositions. It is shared
                    // by the dispose callback and the pointer-input handler, so both see the same
                    // value.
                    pressState = _Sizes.`mutableStateOf$default`(null)
                    impl.updateRememberedValue(pressState)
                }
                impl.end(false)
                // The press state is kept untyped here. It is handed both to the dispose callback
                // and to the pointer handler, which is why a single remembered instance matters.
                val state = pressState as MutableState<*>
                // The lambda is wrapped in updated state so the long-lived pointer handler always
                // calls the newest text callback without restarting.
                val updatedState = _Sizes.rememberUpdatedState(text as Function1<*, *>, impl)
                // In this branch onClick must be a MutableInteractionSourceImpl, not just any
                // InteractionSource, or this cast throws.
                val interactionSource = onClick as MutableInteractionSourceImpl
                impl.startReplaceableGroup(922652220)
                // Uses `or`, not `||`, so changed() runs for both keys. Each call records its key
                // in the slot, and a short-circuit would leave the second key unrecorded.
                val invalid = impl.changed(state) or impl.changed(interactionSource)
                var disposable = impl.rememberedValue()
                if (invalid || disposable === empty) {
                    // The dispose callback captures the press state and the interaction source. It
                    // is therefore rebuilt when either object changes, which matches the two keys
                    // checked above.
                    disposable = `Latch$await$2$2`(13, state, interactionSource)
                    impl.updateRememberedValue(disposable)
                }
                val effect = disposable as Function1<*, *>
                // Closes the remember group for the dispose callback before the effect is
                // registered, so the effect call sits outside that group.
                impl.end(false)
                // Keyed on the interaction source. A new source disposes the old effect before the
                // new one runs.
                _Sizes.DisposableEffect(interactionSource, effect, impl)
                // The handler is built on every pass from the remembered scope, the press state,
                // the source and the updated-callback state. The trailing null is passed on as
                // given.
                val pointerInput = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2`(
                    coroutineScope,
                    state,
                    interactionSource,
                    updatedState,
                    null
                )
                // The interaction source is the key, so the pointer handler restarts only when the
                // source changes.
                val element = SuspendPointerInputElement(interactionSource, null, pointerInput, 6)
                // Closes the outermost group of this branch. All four groups opened in the branch
                // are closed by now.
                impl.end(false)
                element
            }
            // Animates a magnifier position. A remembered derived target feeds an Animatable, a
            // launched effect keeps the Animatable moving toward the target, and a remembered
            // center lambda is handed to the function in text, which builds the Modifier.
            3 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(759876635)
                // Here onClick holds the target calculation. The secondary constructor stores its
                // first argument in this slot and always sets classId 3, so objects made that way
                // come here.
                val targetCalculation = onClick as Function0<*>
                val unspecifiedAnimationVector2D: AnimationVector2D = SelectionMagnifierKt.UnspecifiedAnimationVector2D
                var derived = `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, -1589795249, -492369756)
                if (derived === empty) {
                    // The derived state is remembered once. The calculation passed on the first
                    // composition is the one kept. Later lambdas are ignored, though the derived
                    // value still follows the state it reads.
                    derived = _Sizes.derivedStateOf(targetCalculation)
                    impl.updateRememberedValue(derived)
                }
                impl.end(false)
                val state = derived as State<*>
                impl.startReplaceableGroup(-492369756)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    // The Animatable starts at the target's value from the first composition, so
                    // the first frame shows no jump from an origin.
                    val packedValue = (state.value as Offset).packedValue
                    val offset = Offset(packedValue)
                    val converter: TwoWayConverterImpl = SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter
                    val threshold = SelectionMagnifierKt.OffsetDisplacementThreshold
                    val visibilityThreshold = Offset(threshold)
                    // Remembered with no keys, so the same Animatable, with its current position,
                    // lives across recompositions. Only a new entry into the composition creates a
                    // fresh one.
                    remembered = Animatable(offset, converter, visibilityThreshold, 8)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val animatable = remembered as Animatable<*, *>
                // Keyed on Unit, so the effect starts once per entry into the composition and
                // keeps the animatable following the derived target until it leaves.
                _Sizes.LaunchedEffect(
                    Unit,
                    `SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1`(state, animatable, null),
                    impl
                )
                // The animation state is read from the remembered animatable and used as the only
                // key for the center lambda below.
                val internalState: AnimationState<*, *> = animatable.internalState
                impl.end(false)
                // text holds a function that turns the center lambda into the final Modifier. The
                // result of the call must be a Modifier, or the cast after it throws.
                val platformMagnifier = text as Function1<Any?, Any?>
                impl.startReplaceableGroup(1227294510)
                // The center lambda is rebuilt only when the animation state object changes, so
                // the same lambda instance reaches the magnifier modifier across recompositions.
                val invalid = impl.changed(internalState)
                var animatedCenter = impl.rememberedValue()
                if (invalid || animatedCenter === empty) {
                    animatedCenter = `NavHostKt$NavHost$visibleEntries$2$1`(internalState, 5)
                    impl.updateRememberedValue(animatedCenter)
                }
                val center = animatedCenter as Function0<*>
                impl.end(false)
                // Both groups of this branch are closed right after this call, and the returned
                // modifier is the branch's result.
                val magnifierModifier = platformMagnifier.invoke(center) as Modifier
                impl.end(false)
                magnifierModifier
            }
            else -> {
                // The receiver must be non-null. A null modifier here throws NullPointerException.
                val receiver = modifier!!
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1057848146)
                // The autofill local may be null, so the value stays nullable and is handed on as
                // it is to the focus-change handler.
                val autofill = impl.consume(CompositionLocalsKt.LocalAutofill) as Autofill?
                val autofillTypes = text as List<*>
                // onFill is the callback for filled values. It is wrapped in a remembered
                // function, so the node is given the same wrapper while onFill stays the same.
                val onFill = onClick as Function1<*, *>
                impl.startReplaceableGroup(1157296644)
                // Only onFill is a key. A different autofill-type list with the same onFill keeps
                // the old fill wrapper, but the node below is rebuilt on every pass with the
                // current list.
                val invalid = impl.changed(onFill)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    // The wrapper captures only onFill, which is why onFill alone is the key for
                    // this remember step.
                    remembered = `MenuScreenKt$MenuScreen$5$1$1$3`(16, onFill)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val fill = remembered as Function1<*, *>
                // A new AutofillNode is built on every pass from the current type list and the
                // remembered wrapper. It is then stored in the autofill tree's children under its
                // own id.
                val node = AutofillNode(autofillTypes, fill)
                (impl.consume(CompositionLocalsKt.LocalAutofillTree) as AutofillTree).children.put(node.id, node)
                // Positioning and focus changes both feed the node. The modifier is recreated on
                // every pass because node is not remembered.
                val autofillModifier = FocusModifierKt.onFocusChanged(
                    LayoutKt.onGloballyPositioned(receiver, `JobListenableFuture$1`(node, 28)),
                    `TopicScreenKt$TopicContent$1`(14, autofill, node)
                )
                // Closes the branch group. The inner remember group has already been closed.
                impl.end(false)
                autofillModifier
            }
        }
    }

    /**
     * classId 6 draws the surface. classId 8 reaches the last branch and draws the category list.
     */
    fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
    ) {
        // Only 6 is matched here. Every other classId, not just 8, runs the category-list body.
        when (classId) {
            6 -> {
                // text is the caller's modifier, and the theme's default size is applied on top of
                // it before it reaches the Surface.
                val modifier = text as Modifier
                val local = AppSizesKt.LocaleSizes
                val impl = composer as ComposerImpl
                val sizedModifier = SizeKt.size_3ABfNKs(modifier, (impl.consume(local) as AppSizes).default)
                val scrollState = onClick as ScrollState
                impl.startReplaceableGroup(1157296644)
                // The scroll-to-top action is rebuilt only when the scroll state object changes.
                val invalid = impl.changed(scrollState)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === Coil.Empty) {
                    // The scroll action captures only the scroll state, which is why that state is
                    // the only key.
                    remembered = `MobileNavigationKt$NestedMobileNavigation$1`(scrollState, 1)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val scrollToTop = remembered as Function0<*>
                // The raw value of the primary container color is passed, not the Color object,
                // and the color is read on every pass from the colors local.
                val containerColor =
                    ((impl.consume(AppColorsKt.LocalColors) as AppColors).`primaryContainer$delegate`.value as Color).value
                // The Surface receives the sized modifier, the scroll-to-top action, the large
                // shape, the container color and the medium elevation, with the shared
                // floating-button content as its body. The trailing integers are passed on as
                // given.
                _Logs.Surface_o_FOJdg(
                    sizedModifier,
                    scrollToTop,
                    false,
                    (impl.consume(AppShapesKt.LocaleShapes) as AppShapes).large,
                    containerColor,
                    0L,
                    0.0f,
                    (impl.consume(AppElevationsKt.LocalElevations) as AppElevations).medium,
                    null,
                    null,
                    `ComposableSingletons$FloatingActionButtonKt`.lambda_1,
                    impl,
                    0,
                    6,
                    868
                )
            }
            else -> {
                // Lists the category's children in a column. Each child gets a divider and a
                // surface built from that child and onCategoryClick.
                val category = text as ForumCategory
                val onCategoryClick = onClick as Function1<*, *>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val companion = Modifier
                // The groups opened from here up to the children loop must close in reverse order.
                // The group keys must stay fixed, because the composer matches groups by key
                // between passes.
                val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, SystemClock.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                // The key hash is read before the node is emitted, so it can be compared with the
                // stored hash and written to the node below.
                val compoundKeyHash = impl.compoundKeyHash
                // Captures the current composition locals. They are written to the node as its
                // resolved locals, so the node sees the locals in effect here.
                val map: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(companion)
                // Emitting a layout node needs an Applier. Anything else fails here before any
                // node is created.
                if (impl.applier !is Applier<*>) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On the first composition the node is created. On later passes the existing node
                // is reused and only its properties are updated.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The measure policy and then the composition locals are applied to the node
                // through the ComposeUiNode setters, which reach the node whether it was just
                // created or reused.
                _Sizes.set_impl(impl, policy, ComposeUiNode.SetMeasurePolicy)
                _Sizes.set_impl(impl, map, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the stored hash differs,
                // which avoids a write on every recomposition.
                if (impl.inserting || !Okio.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                // The materializer applies the column's modifier to the node through a
                // SkippableUpdater, before any child is emitted into the column.
                materializer.invoke(SkippableUpdater(impl), impl, 0)
                // These two groups wrap the children. They stay open across the whole loop and are
                // closed after it.
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-665681605)
                // A divider comes before every child, the first included. An empty child list
                // draws no dividers, no surfaces and no trailing spacer.
                category.children.forEachIndexed { index, next ->
                    val child = next as ForumCategory
                    val local = AppSpacesKt.LocaleSpaces
                    // The divider is padded on its horizontal sides by the large space. With three
                    // children, three dividers are drawn, one before each surface.
                    ExceptionsKt.Divider_iJQMabo(
                        OffsetKt.`padding_VpY3zN4$default`(companion, (impl.consume(local) as AppSpaces).large, 0.0f, 2),
                        impl,
                        2
                    )
                    // Each surface is at least the default size tall. Its action is built from
                    // onCategoryClick and this child, and its content lambda is built from this
                    // child.
                    _Logs.Surface_o_FOJdg(
                        SizeKt.`defaultMinSize_VpY3zN4$default`(
                            companion,
                            0.0f,
                            (impl.consume(AppSizesKt.LocaleSizes) as AppSizes).default,
                            1
                        ),
                        `ForumScreenKt$ForumScreen$5$2$2`(22, onCategoryClick, child),
                        false,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        _Sizes.composableLambda(impl, -1200055598, `SearchScreenKt$Search$1`(child, 9)),
                        impl,
                        0,
                        6,
                        1020
                    )
                    // Extra space after the last child category
                    if (index == Okio.getLastIndex(category.children)) {
                        // getLastIndex is -1 for an empty list, so no index matches and no spacer
                        // is added.
                        OffsetKt.Spacer(SizeKt.height_3ABfNKs(companion, (impl.consume(local) as AppSpaces).large), impl)
                    }
                }
                // Closes the groups and node opened for the column in reverse order, together with
                // the final end call.
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, false, false, true, false)
                // This last end closes the replaceable group opened at the start of the branch, so
                // every group the branch opened is now closed.
                impl.end(false)
            }
        }
    }

    /**
     * Shared by classIds 7 (pager), 10 (settings list) and 11 (search list, last branch). Each
     * branch first decides whether it can skip.
     */
    fun invoke(
        values: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // All three branches start from a bare Modifier and apply values as padding, so their
        // content sits inside the padding the caller passes.
        val companion = Modifier
        when (classId) {
            // Shows a horizontal pager driven by text as a PagerState. The page content is a
            // composable lambda built from the list in onClick.
            7 -> {
                // The low bits of changed describe values. When they are 0 (unknown), the composer
                // is asked, and 4 is recorded for changed or 2 for unchanged.
                val dirty =
                    if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed
                // The body is skipped only when the masked bits show nothing changed and the
                // composer is currently skipping. Otherwise it runs fully.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    // For example, with changed 16 and values reported unchanged, dirty is 18, and
                    // 18 and 0x5b is 18, so a skipping composer jumps to the group end. With
                    // changed 0, dirty becomes 2 and the pager is always drawn.
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Padding the bare Modifier by values keeps the pager inside the padding the
                // caller passes.
                val modifier = OffsetKt.padding(companion, values)
                UnsignedKt.HorizontalPager_xYaah8o(
                    text as PagerState,
                    modifier,
                    null,
                    null,
                    0,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    _Sizes.composableLambda(composer, -1743474832, `PagesScreenKt$PagesScreen$2$1`(0, onClick as List<*>)),
                    composer,
                    0,
                    384,
                    4092
                )
            }
            // Shows the settings list from MenuState. The theme, the two sync periods and
            // onSettingsChange go into a remembered content lambda for the list.
            10 -> {
                // Same skip rule as the pager branch. If values changed, dirty gains 4, and dirty
                // and 0x5b can no longer equal 18, so the list is drawn.
                val dirty =
                    if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // text must be the MenuState. Only its theme and its two sync periods are read,
                // once per pass, before being used as keys.
                val state = text as MenuState
                val theme: Theme = state.theme
                val favoritesSyncPeriod: SyncPeriod = state.favoritesSyncPeriod
                val bookmarksSyncPeriod: SyncPeriod = state.bookmarksSyncPeriod
                val modifier = OffsetKt.padding(companion, values)
                val local = AppSpacesKt.LocaleSpaces
                val impl = composer as ComposerImpl
                // The content gets the medium space above and below it, and the horizontal padding
                // argument is 0.
                val contentPadding: PaddingValuesImpl =
                    OffsetKt.`PaddingValues_YgX7TsA$default`(0.0f, (impl.consume(local) as AppSpaces).medium, 1)
                val onSettingsChange = onClick as Function1<*, *>
                // All four values act as keys. Any new theme, sync period or callback rebuilds the
                // list content lambda.
                val keys = arrayOf<Any?>(onSettingsChange, theme, favoritesSyncPeriod, bookmarksSyncPeriod)
                // This group holds the four keys and the remembered content lambda. It closes
                // before LazyList is called.
                impl.startReplaceableGroup(-568225417)
                var invalid = false
                for (key in keys) {
                    // `or` rather than `||` calls changed() for every key. Each call records its
                    // key, and stopping early would leave later keys unrecorded and compare them
                    // wrongly on the next pass.
                    invalid = invalid or impl.changed(key)
                }
                var content = impl.rememberedValue()
                if (invalid || content === Coil.Empty) {
                    // The content lambda captures exactly the four key values, so it never holds a
                    // stale theme, sync period or callback.
                    content = `MenuScreenKt$MenuScreen$5$1$1`(
                        theme,
                        favoritesSyncPeriod,
                        bookmarksSyncPeriod,
                        onSettingsChange,
                        0
                    )
                    impl.updateRememberedValue(content)
                }
                impl.end(false)
                // The list receives the padded modifier, the content padding and the remembered
                // content. The other arguments are passed on as given.
                LazyList(
                    modifier,
                    null,
                    contentPadding,
                    null,
                    null,
                    null,
                    null,
                    null,
                    content as Function1<*, *>,
                    impl,
                    0,
                    250
                )
            }
            else -> {
                // Shows the search list. Unlike the settings branch, its content lambda is built
                // fresh on every pass from the SearchInputState in text and the callback in
                // onClick, with no remember step.
                val dirty =
                    if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(values)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = OffsetKt.padding(companion, values)
                val local = AppSpacesKt.LocaleSpaces
                LazyList(
                    modifier,
                    null,
                    OffsetKt.`PaddingValues_YgX7TsA$default`(
                        0.0f,
                        ((composer as ComposerImpl).consume(local) as AppSpaces).medium,
                        1
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    `TopicScreenKt$TopicContent$1`(19, text as SearchInputState, onClick as Function1<*, *>),
                    composer,
                    0,
                    250
                )
            }
        }
    }

    /**
     * Used by classIds 12 and 13 (last branch). Both remember a click action keyed on the
     * visibility state and differ only in the content shown.
     */
    fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // One reference to the sentinel is read up front and shared by both branches.
        val empty = Coil.Empty
        var dirty = changed
        when (classId) {
            // Shows a filter-bar item whose content is built from the Author in onClick, which may
            // be null.
            12 -> {
                // If the scope's bits are unknown, the composer is asked. 4 means changed and 2
                // means unchanged.
                if ((dirty and 0xe) == 0) {
                    // For example, with dirty 0 and the scope reported unchanged, dirty becomes 2.
                    // That cannot match 18 below, so this body runs.
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or dirty
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // text must be the VisibilityState. It is both the remember key and the only value
                // the click action captures.
                val visibilityState = text as VisibilityState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val invalid = impl.changed(visibilityState)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = `PostKt$Spoiler$1$1$1$1`(visibilityState, 15)
                    impl.updateRememberedValue(remembered)
                }
                // Closes the remember group before the item is drawn. With dirty 18, dirty and 0xe
                // is 2, so the item receives 2 or 0xc00, which is 3074.
                impl.end(false)
                // Passes on the scope's own three change bits, with the extra bits set for the
                // content lambda.
                _Logs.FilterBarItemContent(
                    scope,
                    null,
                    remembered as Function0<*>,
                    _Sizes.composableLambda(impl, 159863511, `SearchScreenKt$Search$1`(onClick as Author?, 16)),
                    impl,
                    (dirty and 0xe) or 0xc00,
                    1
                )
            }
            else -> {
                // Works like classId 12, except that the content lambda is built from a list in
                // onClick that may be null.
                if ((dirty and 0xe) == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or dirty
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val visibilityState = text as VisibilityState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1157296644)
                val invalid = impl.changed(visibilityState)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = `PostKt$Spoiler$1$1$1$1`(visibilityState, 17)
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                _Logs.FilterBarItemContent(
                    scope,
                    null,
                    remembered as Function0<*>,
                    _Sizes.composableLambda(impl, -25639560, `SearchScreenKt$Search$1`(onClick as List<*>?, 17)),
                    impl,
                    (dirty and 0xe) or 0xc00,
                    1
                )
            }
        }
    }

    /**
     * Dispatches on classId. Most ids unpack the three arguments and forward them to a typed
     * overload. Ids 0, 4, 5 and 14+ are handled inline.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Each case casts p1, p2 and p3 to the types its body needs. A wrong type throws
        // ClassCastException before any composer call is made.
        return when (classId) {
            // Draws one menu item by calling MenuItem with text as a two-argument function and
            // onClick as a no-argument function.
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unlike the overloads, this never asks the composer about the scope. It relies
                // only on the bits the caller passed in to decide on skipping.
                if ((changed and 0x51) == 16) {
                    // For example, with changed 16, 16 and 0x51 is 16, so a skipping composer
                    // skips the item. With changed 17 the result is 17 and the item is drawn.
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                _Sizes.`_access$MenuItem`(text as Function2<*, *, *>, onClick as Function0<*>, composer, 0)
                Unit
            }
            // classIds 1, 2, 3 and 9 all go to the same Modifier overload, whose own when picks
            // the body. The Modifier it returns becomes the result of this call.
            1 -> {
                val modifier = p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The third argument is read but unused. The cast still throws if it is not a
                // Number.
                invoke(modifier, composer)
            }
            2 -> {
                val modifier = p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(modifier, composer)
            }
            3 -> {
                val modifier = p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(modifier, composer)
            }
            // Lays out a tab by passing the two captured two-argument functions to
            // TabBaselineLayout.
            4 -> {
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer
                // Uses a narrower mask than the item branches. The ColumnScope argument is never
                // used.
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    // With the third argument 16, 16 and 0x11 is 16, so the tab may be skipped. A
                    // value of 1 or 17 gives a different result and forces a draw.
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                TabKt.`_access$TabBaselineLayout`(text as Function2<*, *, *>, onClick as Function2<*, *, *>, composer, 0)
                Unit
            }
            // This case draws nothing. It places a typeface span over a character range of the
            // Spannable in text, and the typeface comes from the four-argument resolver in
            // onClick.
            5 -> {
                val style = p1 as SpanStyle
                // start and end are character offsets into the spannable. They must satisfy 0 ≤
                // start ≤ end ≤ length, or setSpan throws.
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = text as Spannable
                val resolveTypeface = onClick as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily: FontFamily? = style.fontFamily
                val fontWeight = style.fontWeight
                // A missing weight falls back to Normal. A missing style falls back to value 0 and
                // a missing synthesis to value 1 before the resolver is called.
                val weight = fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle
                val styleValue = fontStyle?.value ?: 0
                // FontStyle is rebuilt from its int value, so the resolver always receives a
                // non-null style, even when the SpanStyle has none.
                val resolvedStyle = FontStyle(styleValue)
                val fontSynthesis = style.fontSynthesis
                // Synthesis is wrapped back into a FontSynthesis from its int value in the same
                // way, so the resolver always gets a non-null synthesis as well.
                val synthesisValue = fontSynthesis?.value ?: 1
                // The resolver must return a Typeface. Any other result fails this cast.
                val typeface =
                    resolveTypeface.invoke(fontFamily, weight, resolvedStyle, FontSynthesis(synthesisValue)) as Typeface
                // Text inserted at either edge of the range does not take this typeface.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Returns Unit. The span is the only effect of this case.
                Unit
            }
            // 6 and 8 share the AnimatedVisibilityScope overload, which picks the body by classId.
            // The third argument is cast but not used.
            6 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(scope, composer)
                Unit
            }
            // 7, 10 and 11 share the PaddingValues overload. Unlike the scope cases, it receives
            // the change flags and uses them to decide on skipping.
            7 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            8 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(scope, composer)
                Unit
            }
            // 9 goes to the Modifier overload. Because it is not 1, 2 or 3, it runs the autofill
            // body there and needs a non-null modifier.
            9 -> {
                val modifier = p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                invoke(modifier, composer)
            }
            10 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            11 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            // 12 and 13 share the RowScope overload, which receives the change flags for its skip
            // check.
            12 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            13 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                // Default branch for classId 14 and above. It draws a post card: a column holding
                // a header row (avatar, then a name and date column) followed by the post content.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    // With changed 16 the post card may be skipped. Any other value of changed and
                    // 0x51 draws it in full.
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // text is the caller's modifier. It is padded on all sides by the mediumLarge
                // space before it reaches the outer column.
                val modifier = OffsetKt.padding_3ABfNKs(text as Modifier, _UtilKt.getSpaces(composer).mediumLarge)
                // onClick must be the Post. Its author's avatar and name, its date and its content
                // are the only fields read.
                val post = onClick as Post
                val impl = composer as ComposerImpl

                // Outer column: header row, then post content
                impl.startReplaceableGroup(-483455358)
                val top = Arrangement.Top
                val start = SystemClock.Start
                // Children of the outer column stack from the top and align to the start edge.
                val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.compoundKeyHash
                val map: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val constructor = ComposeUiNode.Constructor
                val materializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(modifier)
                // The applier is checked once and reused for the nested row, box and column, which
                // all emit into the same composer.
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                _Sizes.set_impl(impl, policy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                _Sizes.set_impl(impl, map, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || !Okio.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, materializer, impl, 0, 2058660585)

                // Header row: avatar and author info
                val centerVertically = SystemClock.CenterVertically
                impl.startReplaceableGroup(693286680)
                val companion = Modifier
                // Children of the row are placed from the start edge, avatar first.
                val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowMap: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val rowMaterializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(companion)
                if (!validApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Sizes.set_impl(impl, rowPolicy, setMeasurePolicy)
                _Sizes.set_impl(impl, rowMap, setCompositionLocals)
                if (impl.inserting || !Okio.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, rowMaterializer, impl, 0, 2058660585)

                // Avatar box
                val avatarModifier = SizeKt.size_3ABfNKs(companion, (impl.consume(AppSizesKt.LocaleSizes) as AppSizes).medium)
                impl.startReplaceableGroup(733328855)
                // The box aligns its single child to the top start.
                val boxPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(SystemClock.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxMap: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val boxMaterializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(avatarModifier)
                if (!validApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Sizes.set_impl(impl, boxPolicy, setMeasurePolicy)
                _Sizes.set_impl(impl, boxMap, setCompositionLocals)
                if (impl.inserting || !Okio.areEqual(impl.rememberedValue(), boxKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, boxMaterializer, impl, 0, 2058660585)
                // The avatar is the only child of the fixed-size box. A missing image still takes
                // the box's size.
                DrawableUtils.Avatar(0, impl, post.author.avatarUrl)
                // Closes the box: content group, node (true), then the two layout groups. The
                // order must mirror the opening calls.
                impl.end(false)
                // true here ends the node opened by startReusableNode. The false calls around it
                // end the replaceable groups.
                impl.end(true)
                impl.end(false)
                impl.end(false)

                // Author name and date column
                val infoModifier = OffsetKt.`padding_qDBjuR0$default`(
                    companion,
                    _UtilKt.getSpaces(impl).medium,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // The medium start padding keeps name and date clear of the avatar.
                impl.startReplaceableGroup(-483455358)
                // The info column reuses the outer column's arrangement and alignment, so the name
                // sits above the date, aligned to the start.
                val infoPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val infoKeyHash = impl.compoundKeyHash
                val infoMap: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
                val infoMaterializer: ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(infoModifier)
                if (!validApplier) {
                    Utf8.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                _Sizes.set_impl(impl, infoPolicy, setMeasurePolicy)
                _Sizes.set_impl(impl, infoMap, setCompositionLocals)
                if (impl.inserting || !Okio.areEqual(impl.rememberedValue(), infoKeyHash)) {
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(infoKeyHash, impl, infoKeyHash, setCompositeKeyHash)
                }
                `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, infoMaterializer, impl, 0, 2058660585)
                // The author name is drawn in the primary color. The remaining arguments are
                // passed on as given.
                _Sizes.Body_gl7F7cU(post.author.name, null, _UtilKt.getColors(impl).getPrimary_0d7_KjU(), 0, impl, 0, 26)
                val outlineColor = _UtilKt.getColors(impl).getOutline_0d7_KjU()
                // The date is drawn below the name in the outline color, in the small body style.
                _Sizes.BodySmall_FNF3uiM(post.date, outlineColor, impl)
                // Closes the name and date column, then the header row with the same four-step
                // pattern.
                impl.end(false)
                // The first four calls close the info column. The next four close the header row,
                // in the same order of group, node, group, group.
                impl.end(true)
                impl.end(false)
                impl.end(false)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                // Content is placed under the header with small side padding and medium top
                // padding, and no bottom padding.
                _Logs.Post(
                    64,
                    0,
                    impl,
                    OffsetKt.`padding_qDBjuR0$default`(
                        companion,
                        _UtilKt.getSpaces(impl).small,
                        _UtilKt.getSpaces(impl).medium,
                        _UtilKt.getSpaces(impl).small,
                        0.0f,
                        8
                    ),
                    post.content
                )
                // Closes the outer column last, since it was opened first.
                impl.end(false)
                // Together with the end just above, these calls close the outer column's content
                // group, its node and its two layout groups, in that order.
                impl.end(true)
                impl.end(false)
                impl.end(false)
                // Returns Unit, as every drawing case of this dispatcher does.
                Unit
            }
        }
    }
}
