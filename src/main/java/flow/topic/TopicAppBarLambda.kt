/*
 * Bundles ten composable bodies into one two-argument function object, and the integer classId
 * picks which body runs at call time. Each instance stores four untyped fields and a changed
 * value. The primary constructor takes these in place, while the secondary constructors reorder
 * their arguments into those slots and fix classId at 2, 5 or 4. When Compose calls
 * invoke(composer, flags), the selected branch casts the four fields to the types that body needs.
 * It then forwards them, with composer and a changed value, to one composable. The field names
 * match only the app-bar branches; in other branches the same slots carry unrelated values.
 */
package flow.topic

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.material3.`TabKt$TabTransition$color$2`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.work.SystemClock

import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._Logs

import flow.designsystem.component.AppBarState
import flow.designsystem.component.`DropdownMenuKt$DropdownMenu$1$2`
import flow.designsystem.theme.AppElevations
import flow.designsystem.theme.AppElevationsKt
import flow.forum.`ForumViewModel$loadForum$1$2`
import flow.models.topic.Author
import flow.search.SearchViewModel
import flow.search.result.categories.CategorySelectionViewModel
import flow.ui.component.VisibilityState

import flow.designsystem.utils.ExceptionsKt
import kotlin.jvm.internal.Lambda

import okhttp3.RequestBody

import okio.Okio

/** Several composable lambdas merged into one class; [classId] selects which body runs. */
class `TopicScreenKt$TopicAppBar$6`(
    @JvmField val topicContent: Any?,
    @JvmField val favoriteState: Any?,
    @JvmField val appBarState: Any?,
    @JvmField val onAction: Any?,
    @JvmField val changed: Int,
    @JvmField val classId: Int,
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds the classId 2 instance: state goes to topicContent, modifier to favoriteState, shape
     * to appBarState and the content lambda to onAction, matching the casts in branch 2.
     */
    constructor(
        state: MutableTransitionState<*>,
        modifier: Modifier,
        shape: Shape,
        changed: Int,
        content: Function3<*, *, *, *>,
    ) : this(state, modifier, shape, content, changed, 2)

    /**
     * Builds the classId 5 instance, storing secondCallback in appBarState and firstCallback in
     * onAction. Branch 5 passes onAction before appBarState, so CategorySelectionScreen receives
     * firstCallback and then secondCallback, in their original order.
     */
    constructor(
        model: CategorySelectionViewModel,
        categories: List<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        changed: Int,
    ) : this(model, categories, secondCallback, firstCallback, changed, 5)

    /**
     * Builds the classId 4 instance: callback goes to topicContent, items to favoriteState,
     * stateList to appBarState and itemCallback to onAction. Branch 4 hands them on as callback,
     * changed, items, itemCallback, stateList.
     */
    constructor(
        callback: Function0<*>,
        changed: Int,
        items: List<*>,
        itemCallback: Function1<*, *>,
        stateList: SnapshotStateList<*>,
    ) : this(callback, items, stateList, itemCallback, changed, 4)

    /**
     * Every branch uses Kotlin's checked cast, so a classId paired with fields of other types
     * throws ClassCastException at the first mismatching cast.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Ids 0 to 8 have their own branch; any other value, including a negative one, runs the
        // RemoteImage branch.
        when (classId) {
            0 -> {
                // Most branches set the lowest bit of changed before calling updateChangedFlags,
                // so changed 4 goes in as 5. Branch 1 instead sets that bit on the returned value.
                _Sizes.TopicAppBar(
                    topicContent as TopicContent.Topic,
                    favoriteState as TopicFavoriteState,
                    appBarState as AppBarState,
                    onAction as Function1<*, *>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1),
                )
            }

            // Here topicContent is itself a composable lambda, and it is invoked with the other
            // three fields as its arguments.
            1 -> {
                (topicContent as ComposableLambdaImpl).invoke(
                    favoriteState,
                    appBarState,
                    onAction,
                    composer,
                    _Bitmaps.updateChangedFlags(changed) or 0b1
                )
            }

            2 -> {
                // Nothing changed and the composer may skip: leave the group as it is
                if ((flags and 0b1011) == 0b0010) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Drives the dropdown animation from the MutableTransitionState held in
                // topicContent, so the current and target Boolean states read below come from this
                // transition.
                val transition = DrawableUtils.updateTransition(
                    topicContent as MutableTransitionState<*>,
                    "DropdownMenu_Transition",
                    composer,
                )
                val spec = `TabKt$TabTransition$color$2`.`INSTANCE$26`
                val impl = composer as ComposerImpl
                // The two groups opened here stay open through the elevation calculation and are
                // closed together after createTransitionAnimation. Every start needs its matching
                // end in the same order, or the composer's group nesting no longer lines up.
                impl.startReplaceableGroup(184732935)
                val converter = VectorConvertersKt.DpToVector
                impl.startReplaceableGroup(-142660079)
                // An expanded state maps to the large elevation and a collapsed one to zero, both
                // read from LocalElevations. The same mapping is repeated for the target state, so
                // both ends of the animation use theme values.
                val currentExpanded = transition.currentState as Boolean
                impl.startReplaceableGroup(470477664)
                val currentElevation: Float
                if (currentExpanded) {
                    impl.startReplaceableGroup(1709121836)
                    currentElevation = (impl.consume(AppElevationsKt.LocalElevations) as AppElevations).large
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(1709121915)
                    currentElevation = (impl.consume(AppElevationsKt.LocalElevations) as AppElevations).zero
                    impl.endReplaceableGroup()
                }
                impl.endReplaceableGroup()
                val initialValue = Dp(currentElevation)
                val targetExpanded = transition.targetState as Boolean
                impl.startReplaceableGroup(470477664)
                val targetElevation: Float
                if (targetExpanded) {
                    impl.startReplaceableGroup(1709121836)
                    targetElevation = (impl.consume(AppElevationsKt.LocalElevations) as AppElevations).large
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(1709121915)
                    targetElevation = (impl.consume(AppElevationsKt.LocalElevations) as AppElevations).zero
                    impl.endReplaceableGroup()
                }
                impl.endReplaceableGroup()
                // Animates a Dp from the current-state elevation to the target-state elevation,
                // using the spec that the transition spec returns for the current segment and the
                // Dp vector converter. The resulting state is handed to the content lambda below.
                val elevationState = DrawableUtils.createTransitionAnimation(
                    transition,
                    initialValue,
                    Dp(targetElevation),
                    spec.invoke(transition.segment, impl, 0) as FiniteAnimationSpec<*>,
                    converter,
                    impl,
                )
                impl.endReplaceableGroup()
                impl.endReplaceableGroup()
                val visible = `ForumViewModel$loadForum$1$2`.`INSTANCE$1`
                val top = SystemClock.Top
                // Shows the menu content under the same transition, with visible as the visibility
                // argument. It expands vertically on entry with a LinearOutSlowInEasing tween and
                // shrinks vertically on exit, and both transitions use the same top value.
                RequestBody.AnimatedVisibility(
                    transition,
                    visible,
                    null,
                    EnterExitTransitionKt.`expandVertically$default`(
                        DrawableUtils.`tween$default`(120, 0, EasingKt.LinearOutSlowInEasing, 2),
                        top,
                        null,
                        8,
                    ),
                    EnterExitTransitionKt.`shrinkVertically$default`(
                        DrawableUtils.`tween$default`(1, 75, null, 4),
                        top,
                        null,
                        8,
                    ),
                    _Sizes.composableLambda(
                        impl,
                        -1503025816,
                        `DropdownMenuKt$DropdownMenu$1$2`(
                            favoriteState as Modifier,
                            appBarState as Shape,
                            changed,
                            elevationState,
                            onAction as kotlin.jvm.functions.Function3<*, *, *, *>,
                        ),
                    ),
                    impl,
                    196656,
                    2,
                )
            }

            3 -> {
                // Same forwarding pattern as branch 0: the four fields are cast and passed
                // straight to SearchScreen along with composer.
                RequestBody.SearchScreen(
                    topicContent as SearchViewModel,
                    favoriteState as Function0<*>,
                    appBarState as Function0<*>,
                    onAction as Function1<*, *>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1),
                )
            }

            4 -> {
                // Nothing changed and the composer may skip: leave the group as it is
                if ((flags and 0b1011) == 0b0010) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val local = AppElevationsKt.LocalElevations
                // Wraps the dropdown items in a Surface whose elevation is the medium value from
                // LocalElevations, passing null or zero for the other leading arguments.
                _Logs.Surface_T9BRK9s(
                    null,
                    null,
                    0L,
                    0L,
                    ((composer as ComposerImpl).consume(local) as AppElevations).medium,
                    0.0f,
                    null,
                    _Sizes.composableLambda(
                        composer,
                        -161396120,
                        `DropdownMenuKt$DropdownMenu$1$2`(
                            topicContent as kotlin.jvm.functions.Function0<*>,
                            changed,
                            favoriteState as List<*>,
                            onAction as kotlin.jvm.functions.Function1<*, *>,
                            appBarState as SnapshotStateList<*>,
                        ),
                    ),
                    composer,
                    12582912,
                    111,
                )
            }

            5 -> {
                ExceptionsKt.CategorySelectionScreen(
                    topicContent as CategorySelectionViewModel,
                    favoriteState as List<*>,
                    onAction as Function1<*, *>,
                    appBarState as Function1<*, *>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1)
                )
            }

            6 -> {
                // In this branch topicContent is a VisibilityState and favoriteState is the Author
                // passed to AuthorDialog.
                _Logs.AuthorDialog(
                    topicContent as VisibilityState,
                    favoriteState as Author,
                    appBarState as Function0<*>,
                    onAction as Function1<*, *>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1)
                )
            }

            7 -> {
                // In this branch topicContent holds a String and the other three fields are
                // no-argument callbacks.
                _Sizes.MagnetDialog(
                    topicContent as String,
                    favoriteState as Function0<*>,
                    appBarState as Function0<*>,
                    onAction as Function0<*>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1)
                )
            }

            8 -> {
                // Mirrors branch 0 for the torrent variant of TopicContent, with the same favorite
                // and app-bar state types.
                _Sizes.TorrentAppBar(
                    topicContent as TopicContent.Torrent,
                    favoriteState as TopicFavoriteState,
                    appBarState as AppBarState,
                    onAction as Function1<*, *>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1)
                )
            }

            else -> {
                // In the fallback branch topicContent is a String, and the three callbacks take
                // two, two and three arguments.
                Okio.RemoteImage(
                    topicContent as String,
                    favoriteState as Function2<*, *, *>,
                    appBarState as Function2<*, *, *>,
                    onAction as Function3<*, *, *, *>,
                    composer,
                    _Bitmaps.updateChangedFlags(changed or 0b1)
                )
            }
        }
    }
}
