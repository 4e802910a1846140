/*
 * Acts as one two-argument function object holding several unrelated callbacks, chosen by classId.
 * Three build composable content: the topic screen or the search-result screen with view models
 * from a Hilt factory, a layer driven by a Transition, and a weighted, padded row cell. Every
 * other classId parses a zip extended-timestamp extra field. The four generic fields hold
 * different types for each classId and are cast only when invoked, so whoever builds an instance
 * must pair the classId with fields of the matching types.
 */
package flow.topic

import _COROUTINE.`_BOUNDARY$$ExternalSyntheticOutline0`
import androidx.compose.animation.`CrossfadeKt$Crossfade$5$1$1$1`
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.FloatToVector
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItemHorizontalPadding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.work.SystemClock
import coil.Coil
import coil.size.TopicScreen
import coil.size.set_impl
import coil.util.createTransitionAnimation
import coil.util.viewModel
import coil.util.createHiltViewModelFactory
import coil.util.SearchResultScreen
import flow.navigation.ui.`MobileNavigationKt$NestedMobileNavigation$1`
import flow.search.`SearchScreenKt$Search$1`
import flow.search.result.SearchResultViewModel
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import me.melrovex.app.navigation.`MobileNavigationKt$addForum$1$2`
import me.melrovex.app.navigation.`MobileNavigationKt$addSearch$1$1`
import okio.BufferedSource
import okio.invalidApplier

/** Shared body of several two-argument lambdas, selected by [classId]. */
class TopicAddContent(
    @JvmField val back: Any?,
    @JvmField val openLogin: Any?,
    @JvmField val openCategory: Any?,
    @JvmField val openSearch: Any?,
    @JvmField val classId: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Builds the search-result callback (classId 3). Here openLogin is a one-argument function,
     * which the screen later receives as a String callback.
     */
    constructor(
        back: `MobileNavigationKt$NestedMobileNavigation$1`,
        openCategory: `MobileNavigationKt$addForum$1$2`,
        openSearch: `MobileNavigationKt$addForum$1$2`,
        openLogin: Function1<*, *>
    ) : this(back, openLogin, openCategory, openSearch, 3)

    /**
     * Builds the topic-screen callback (classId 0). The parameters come in a different order than
     * in the other constructor, but each argument still goes into the field of the same name.
     */
    constructor(
        openCategory: `MobileNavigationKt$addForum$1$2`,
        openSearch: `MobileNavigationKt$addForum$1$2`,
        back: `MobileNavigationKt$NestedMobileNavigation$1`,
        openLogin: `MobileNavigationKt$addSearch$1$1`
    ) : this(back, openLogin, openCategory, openSearch, 0)

    /**
     * This is the Function2 entry point. For classIds 0 to 3, p1 is the Composer and p2 the
     * changed-flags number, and both go to the composable overload. For any other classId, p1 is a
     * zip extra header id and p2 its data size; back is the byte source and the other three fields
     * receive the results.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (classId) {
        3 -> {
            this.invoke((p1 as Composer), ((p2 as Number).toInt()))
            Unit
        }
        2 -> {
            this.invoke((p1 as Composer), ((p2 as Number).toInt()))
            Unit
        }
        1 -> {
            this.invoke((p1 as Composer), ((p2 as Number).toInt()))
            Unit
        }
        0 -> {
            this.invoke((p1 as Composer), ((p2 as Number).toInt()))
            Unit
        }
        else -> {
            // Extended timestamp extra field (0x5455) of a zip entry: header id and data size
            val headerId = (p1 as Number).toInt()
            val dataSize = (p2 as Number).toLong()
            // Any other header id is ignored, and nothing is read from the buffer.
            if (headerId == 0x5455) {
                if (dataSize >= 1) {
                    val buf = back as BufferedSource
                    val flags = buf.readByte().toInt() and 0xFF
                    val hasModTime = (flags and 1) == 1
                    val hasAcTime = (flags and 2) == 2
                    val hasCrTime = (flags and 4) == 4
                    // The required length is one flag byte plus four bytes for each flagged time.
                    // For example, flags 0x05 (modification and creation) need 1 + 4 + 4 = 9, so a
                    // data size of 8 throws and 9 or more passes.
                    var size = 1L
                    if (hasModTime) size += 4
                    if (hasAcTime) size += 4
                    if (hasCrTime) size += 4
                    if (dataSize >= size) {
                        // Each stamp is a little-endian 32-bit seconds value, sign-extended to
                        // Long and multiplied by 1000 to get milliseconds. Fields are read in the
                        // fixed order of flag bits 1, 2 and 4 into openLogin, openCategory and
                        // openSearch, and unflagged holders keep their previous value.
                        if (hasModTime) {
                            (openLogin as Ref.ObjectRef<Long>).element = buf.readIntLe().toLong() * 1000L
                        }
                        if (hasAcTime) {
                            (openCategory as Ref.ObjectRef<Long>).element = buf.readIntLe().toLong() * 1000L
                        }
                        if (hasCrTime) {
                            (openSearch as Ref.ObjectRef<Long>).element = buf.readIntLe().toLong() * 1000L
                        }
                    } else {
                        // This is reached when the flags promise more bytes than the data size
                        // allows; the flag byte has already been consumed from the buffer.
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                } else {
                    // A data size of zero cannot hold even the flag byte, so the method fails
                    // before reading anything.
                    throw IOException("bad zip: extended timestamp extra too short")
                }
            }
            Unit
        }
    }

    /**
     * Holds the composable bodies for classIds 0 to 3; classId 3 reaches the final branch. Each
     * branch follows the Compose convention: changed carries parameter-change bits, and the body
     * is skipped when those bits report no change and the composer allows skipping.
     */
    fun invoke(composer: Composer, changed: Int): Unit {
        when (classId) {
            0 -> {
                // A masked value of 2 means unchanged. Only then, and only while skipping is
                // allowed, does skipToGroupEnd keep the previous output instead of running the
                // body.
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(195455623)
                    impl.startReplaceableGroup(1890788296)
                    // This throws when no ViewModelStoreOwner is in scope, so this body must be
                    // composed under an owner.
                    val current = LocalViewModelStoreOwner.getCurrent(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val hiltViewModelFactory =
                        createHiltViewModelFactory(current, impl)
                    impl.startReplaceableGroup(1729797275)
                    // Owners that have a default factory supply their own creation extras; all
                    // other owners fall back to empty extras.
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = viewModel(
                        TopicViewModel::class.java,
                        current,
                        hiltViewModelFactory,
                        extras,
                        impl
                    )
                    // These ends close the three replaceable groups opened above, innermost first,
                    // so that the group structure stays balanced before the screen is emitted.
                    impl.end(false)
                    impl.end(false)
                    impl.end(false)
                    // The field casts throw ClassCastException if the instance was built with
                    // callbacks of other types.
                    TopicScreen(
                        viewModel as TopicViewModel,
                        back as Function0<Unit>,
                        openCategory as Function1<String, Unit>,
                        openLogin as Function0<Unit>,
                        openSearch as Function1<String, Unit>,
                        impl,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Needs back to be a Transition, openLogin a base animation spec and openSearch a
            // content lambda. The animated float is 1 when a transition state equals openCategory
            // and 0 otherwise, so a move from openCategory to another state animates 1 to 0.
            1 -> {
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    val transition = back as Transition<Any?>
                    val animationSpec =
                        `SearchScreenKt$Search$1`(openLogin as FiniteAnimationSpec<*>, 3)
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1338768149)
                    val converter = FloatToVector
                    impl.startReplaceableGroup(-142660079)
                    val currentState = transition.currentState
                    impl.startReplaceableGroup(-438678252)
                    val initialValue = if (currentState == openCategory) 1f else 0f
                    impl.end(false)
                    val targetState = transition.targetState
                    impl.startReplaceableGroup(-438678252)
                    val targetValue = if (targetState == openCategory) 1f else 0f
                    impl.end(false)
                    // The resulting state follows the transition between the initial and target
                    // values computed above.
                    val floatState = createTransitionAnimation(
                        transition,
                        initialValue,
                        targetValue,
                        animationSpec.invoke(transition.segment, impl, 0) as FiniteAnimationSpec<Float>,
                        converter,
                        impl
                    )
                    impl.end(false)
                    impl.end(false)
                    impl.startReplaceableGroup(317054099)
                    val empty = Coil.Empty
                    val stateChanged = impl.changed(floatState)
                    // The graphics-layer block is rebuilt only when the animated state object
                    // changes or the slot still holds Coil.Empty; otherwise recomposition reuses
                    // the remembered block.
                    var nextSlot: Any? = impl.rememberedValue()
                    if (stateChanged || nextSlot == empty) {
                        nextSlot = `CrossfadeKt$Crossfade$5$1$1$1`(floatState, 0)
                        impl.updateRememberedValue(nextSlot)
                    }
                    impl.end(false)
                    val modifier = Modifier.graphicsLayer((nextSlot as Function1<GraphicsLayerScope, Unit>))
                    val func = openSearch as Function3<Any?, Composer, Int, Unit>
                    // Starts a layout node whose measure policy aligns content to the top start.
                    val measurePolicy = `_BOUNDARY$$ExternalSyntheticOutline0`.m(
                        impl, 733328855, SystemClock.TopStart, false, impl, -1323940314
                    )
                    val compoundKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // Node emission needs an Applier; otherwise invalidApplier is called.
                    if (impl.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    impl.startReusableNode()
                    // On first composition a new node is created through
                    // ComposeUiNode.Constructor; on recomposition the existing node is reused and
                    // updated.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only for a new node or when the remembered
                    // hash differs, so unchanged nodes are not rewritten.
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                    }
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, materializer, impl, 0, 2058660585)
                    // The content receives openCategory as its first argument, with zero changed
                    // flags.
                    func(openCategory, impl, 0)
                    // Closes the groups and the node opened for this layout.
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Needs back to be the RowScope, and the nullness of openLogin and openCategory
            // decides which sides get padding. The cell takes weight 1 with fill, so it shares the
            // row's remaining width.
            2 -> {
                // This branch masks changed with 3 instead of 0x0B, but the skip rule is otherwise
                // the same.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Horizontal padding only on the sides that have an icon
                    val modifier = with(back as RowScope) { Modifier.weight(1f, true) }.padding(
                        start = if (openLogin != null) DropdownMenuItemHorizontalPadding else 0.dp,
                        end = if (openCategory != null) DropdownMenuItemHorizontalPadding else 0.dp
                    )
                    // openSearch is the cell content and is called inside the node with zero
                    // changed flags.
                    val content = openSearch as Function2<Composer, Int, Unit>
                    val impl = composer as ComposerImpl
                    val measurePolicy = `_BOUNDARY$$ExternalSyntheticOutline0`.m(
                        impl, 733328855, SystemClock.TopStart, false, impl, -1323940314
                    )
                    val compoundKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalScope()
                    val constructor = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    if (impl.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        `_BOUNDARY$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                    }
                    `_BOUNDARY$$ExternalSyntheticOutline0`.m(impl, materializer, impl, 0, 2058660585)
                    content(impl, 0)
                    // These four ends close the groups and the node in reverse order of opening;
                    // end(true) is the one that closes the emitted node.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    impl.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Follows the same path as the topic branch but builds a SearchResultViewModel.
                // Here openSearch and openLogin are passed in the opposite order, and openLogin is
                // used as a String callback.
                if ((changed and 0x0000000B) != 2 || !composer.skipping) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(195455623)
                    impl.startReplaceableGroup(1890788296)
                    val current = LocalViewModelStoreOwner.getCurrent(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val hiltViewModelFactory =
                        createHiltViewModelFactory(current, impl)
                    impl.startReplaceableGroup(1729797275)
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = viewModel(
                        SearchResultViewModel::class.java,
                        current,
                        hiltViewModelFactory,
                        extras,
                        impl
                    )
                    impl.end(false)
                    impl.end(false)
                    impl.end(false)
                    SearchResultScreen(
                        viewModel as SearchResultViewModel,
                        back as Function0<Unit>,
                        openCategory as Function1<String, Unit>,
                        openSearch as Function1<String, Unit>,
                        openLogin as Function1<String, Unit>,
                        impl,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
