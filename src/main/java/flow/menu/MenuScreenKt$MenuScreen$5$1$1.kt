/*
 * Runs one of several unrelated bodies, chosen by classId, on values captured at construction. Id
 * 0 fills the menu's lazy list. Id 8 registers the forum destinations, and any unlisted id
 * registers the four bottom graphs, building an id-8 instance for the forum graph along the way.
 * Id 2 drives one frame of an infinite transition, and ids 1 and 3 handle one frame of an
 * Animatable or of a fling. Id 4 places a flow layout's rows, 5 restarts text input, 6 adds a
 * back-stack entry and 7 applies a drag delta.
 */
package flow.menu

import android.os.Build
import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.FlowResult
import androidx.compose.foundation.layout.RowColumnMeasureHelperResult
import androidx.compose.foundation.layout.RowColumnMeasurementHelper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.`NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`
import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Logs
import flow.login.`LoginNavigationKt$addLogin$1`
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import flow.navigation.NavigationController
import flow.navigation.NestedNavigationControllerImpl
import flow.navigation.model.NavigationGraphBuilderImpl
import flow.navigation.ui.`MobileNavigationKt$NestedMobileNavigation$1`
import flow.search.`SearchScreenKt$Search$1`
import flow.search.`SearchScreenKt$SwipeLayout$1$dragState$1$1`
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flow.designsystem.utils.UnsignedKt
import me.melrovex.app.navigation.BottomRoute
import me.melrovex.app.navigation.`MobileNavigationKt$addForum$1$2`
import me.melrovex.app.navigation.`MobileNavigationKt$addForum$1$3`
import me.melrovex.app.navigation.`MobileNavigationKt$addSearch$1`
import me.melrovex.app.navigation.`MobileNavigationKt$addTopics$1`

/**
 * Several lambda bodies share this class; [classId] selects the body that runs and how the
 * captured values are read.
 */
@Suppress("UNCHECKED_CAST")
class `MenuScreenKt$MenuScreen$5$1$1` : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * classId picks the branch in every invoke overload. The four captured fields hold different
     * types per id, and each branch casts them to what that id was built with, so a mismatched id
     * throws ClassCastException.
     */
    @JvmField
    val classId: Int

    /**
     * Under id 0, theme, favoritesSyncPeriod and bookmarksSyncPeriod are the current settings and
     * onAction is the menu callback; other ids keep controllers, animation states, refs or
     * callbacks in the same four fields.
     */
    @JvmField
    val theme: Any?

    @JvmField
    val favoritesSyncPeriod: Any?

    @JvmField
    val bookmarksSyncPeriod: Any?

    @JvmField
    val onAction: Any?

    constructor(theme: Any?, favoritesSyncPeriod: Any?, bookmarksSyncPeriod: Any?, onAction: Any?, classId: Int) : super(1) {
        // Calls whose third argument is statically a Function1 resolve to the second constructor
        // instead; here each value lands in the field of the same name.
        this.classId = classId
        this.theme = theme
        this.favoritesSyncPeriod = favoritesSyncPeriod
        this.bookmarksSyncPeriod = bookmarksSyncPeriod
        this.onAction = onAction
    }

    /** The function passed third is stored as [onAction], the value passed fourth as [bookmarksSyncPeriod]. */
    constructor(theme: Any?, favoritesSyncPeriod: Any?, onAction: Function1<*, *>?, bookmarksSyncPeriod: Any?, classId: Int) : super(1) {
        // Same fields as the first constructor, with the arguments in a different order. The id 8
        // instance built below lands here, with onForumAction in onAction and onNestedAction in
        // bookmarksSyncPeriod.
        this.classId = classId
        this.theme = theme
        this.favoritesSyncPeriod = favoritesSyncPeriod
        this.onAction = onAction
        this.bookmarksSyncPeriod = bookmarksSyncPeriod
    }

    /** Builds the forum graph (classId=8) or the nested mobile navigation graph (other ids). */
    fun invoke(impl: NavigationGraphBuilderImpl) {
        when (this.classId) {
            8 -> {
                // For id 8, theme holds the NavigationController shared by the category, forum and
                // forums destinations.
                val controller = theme as NavigationController
                // The casts here throw ClassCastException if the instance was built with other
                // types; the id-8 instance from the else branch passes its navController as theme.
                val categoryContent = `MobileNavigationKt$NestedMobileNavigation$1`(controller, 7)
                val forumContent = `MobileNavigationKt$addForum$1$2`(impl, controller, 0)
                // favoritesSyncPeriod, onAction and bookmarksSyncPeriod carry the feedback, forum
                // and nested callbacks passed in by the Forum graph registration below.
                _Logs.addCategory(
                    impl,
                    categoryContent,
                    forumContent,
                    favoritesSyncPeriod as Function0<Any?>,
                    onAction as Function1<Any?, Any?>,
                    bookmarksSyncPeriod as Function1<Any?, Any?>,
                    emptyList<Any?>(),
                    BottomRoute.Forum.animations
                )
                // The forums route is added after the category destinations, and its content
                // captures the same controller.
                val route = UnsignedKt.`buildRoute$default`(impl, "forums", null, null, 12)
                val forumsContent = `MobileNavigationKt$addForum$1$3`(impl, controller, 0)
                UnsignedKt.`addDestination$default`(
                    impl, route, true, null, null, null,
                    ComposableLambdaImpl(forumsContent, true, -1457145131), 60
                )
            }

            else -> {
                // Any id other than 8 registers Search, Forum, Topics and Menu, all wired to the
                // same controller and callbacks.
                val navController = theme as NestedNavigationControllerImpl
                // onSendFeedback is the only Function0 captured; Search, the forum graph and the
                // menu all receive it.
                val onSendFeedback = favoritesSyncPeriod as Function0<Any?>
                // onNestedAction reaches Search, the forum graph and Topics.
                val onNestedAction = onAction as Function1<Any?, Any?>
                // Registers Search, then Forum, Topics and Menu, each with the route and
                // animations of its BottomRoute.
                val search = BottomRoute.Search
                // The true passed here and the false passed for Forum are the only difference in
                // how the two graphs are added.
                impl.addGraph(
                    search.route, true, search.animations,
                    `MobileNavigationKt$addSearch$1`(0, onSendFeedback, navController, onNestedAction)
                )
                // The forum callback goes only to the forum graph; Search, Topics and Menu never
                // see it.
                val onForumAction = bookmarksSyncPeriod as Function1<Any?, Any?>
                val forum = BottomRoute.Forum
                // The Forum graph body is another instance of this class with classId 8, so it
                // runs the branch above when the graph is built.
                impl.addGraph(
                    forum.route, false, forum.animations,
                    `MenuScreenKt$MenuScreen$5$1$1`(navController, onSendFeedback, onForumAction, onNestedAction, 8)
                )
                // Topics gets only onNestedAction, and unlike Search and Forum it is added as a
                // single destination, not a graph.
                val topics = BottomRoute.Topics
                UnsignedKt.`addDestination$default`(
                    impl, topics.route, false, null, null, topics.animations,
                    ComposableLambdaImpl(`MobileNavigationKt$addTopics$1`(0, onNestedAction), true, -1912209063), 46
                )
                // Id 1 of LoginNavigationKt$addLogin$1 draws MenuScreen with onSendFeedback as its
                // openLogin.
                val menu = BottomRoute.Menu
                UnsignedKt.`addDestination$default`(
                    impl, menu.route, false, null, null, menu.animations,
                    ComposableLambdaImpl(`LoginNavigationKt$addLogin$1`(onSendFeedback, 1), true, -1853097397), 46
                )
            }
        }
    }

    /**
     * Ids 1 and 3 go to the AnimationScope overload, and 8 and every other id go to the graph
     * overload. The rest are handled inline.
     */
    override fun invoke(p1: Any?): Any? {
        // Returns Unit for every id except 5, whose result is the dispose handle.
        when (this.classId) {
            0 -> {
                // Each item is appended in call order, so the order of these calls is the order of
                // the menu on screen.
                val scope = p1 as LazyListScope
                // Every row click and both selectors send through this one function.
                val onMenuAction = onAction as Function1<Any?, Any?>
                // The header row, whose click sends LoginClick through id 0.
                val headerContent = `SearchScreenKt$Search$1`(`MenuScreenKt$MenuScreen$5$1$1$1`(0, onMenuAction), 13)
                LazyItemScope.`item$default`(scope, ComposableLambdaImpl(headerContent, true, 1863809926))
                // Settings section: the theme selector, the connections item and the two sync
                // periods follow.
                _Sizes.`_access$menuSectionLabel`(scope, `ComposableSingletons$MenuScreenKt`.lambda_3)
                // Theme row: title lambda_4, the options chosen below, the current theme from
                // theme, labels from INSTANCE, and choices sent as SetTheme through id 0.
                val themeTitle = `ComposableSingletons$MenuScreenKt`.lambda_4
                val systemTheme = Theme.SYSTEM
                // Dynamic colors are only offered from Android 12 on.
                val themes: List<Any?> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    `MenuScreenKt$EntriesMappings`.`entries$0`
                } else {
                    // Below API 31 the list keeps every entry except DYNAMIC, in its original
                    // order.
                    val filtered = ArrayList<Any?>()
                    for (entry in `MenuScreenKt$EntriesMappings`.`entries$0`) {
                        if (entry as Theme != Theme.DYNAMIC) {
                            filtered.add(entry)
                        }
                    }
                    // Older devices get a fresh list on each call, while newer ones share the
                    // cached entries.
                    filtered
                }
                // theme holds the currently selected Theme, shown as the selection in the
                // dropdown.
                val themeSelection = `MenuScreenKt$menuSelectionItem$1`(
                    themeTitle,
                    themes,
                    theme as Theme,
                    `MenuScreenKt$MenuScreen$5$1$1$2`.INSTANCE,
                    `MenuScreenKt$MenuScreen$5$1$1$3`(0, onMenuAction),
                    0
                )
                LazyItemScope.`item$default`(scope, ComposableLambdaImpl(themeSelection, true, -1018595709))
                // The connections item reads its own ConnectionsViewModel rather than anything
                // captured here.
                LazyItemScope.`item$default`(scope, `ComposableSingletons$MenuScreenKt`.lambda_16)
                // Both sync selectors offer the same SyncPeriod entries. Their current values come
                // from favoritesSyncPeriod and bookmarksSyncPeriod.
                val syncPeriods = `MenuScreenKt$MenuScreen$5$1$1$EntriesMappings`.`entries$0`
                // Favorites sync: title lambda_5, current favoritesSyncPeriod, choices sent as
                // SetFavoritesSyncPeriod through id 20.
                _Sizes.`_access$menuSyncSelectionItem`(
                    scope, `ComposableSingletons$MenuScreenKt`.lambda_5, syncPeriods,
                    favoritesSyncPeriod as SyncPeriod,
                    `MenuScreenKt$MenuScreen$5$1$1$2`.`INSTANCE$3`,
                    `MenuScreenKt$MenuScreen$5$1$1$3`(20, onMenuAction)
                )
                // Bookmarks sync: the same list, with choices sent as SetBookmarksSyncPeriod
                // through id 21.
                _Sizes.`_access$menuSyncSelectionItem`(
                    scope, `ComposableSingletons$MenuScreenKt`.lambda_6, syncPeriods,
                    bookmarksSyncPeriod as SyncPeriod,
                    `MenuScreenKt$MenuScreen$5$1$1$2`.`INSTANCE$4`,
                    `MenuScreenKt$MenuScreen$5$1$1$3`(21, onMenuAction)
                )
                // Data section: clear history (26), clear bookmarks (28) and clear favorites (20);
                // each text must stay paired with its id, since the id alone decides the action.
                _Sizes.`_access$menuSectionLabel`(scope, `ComposableSingletons$MenuScreenKt`.lambda_7)
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_8, `MenuScreenKt$MenuScreen$5$1$1$1`(26, onMenuAction))
                // 28 has no branch of its own and reaches ClearBookmarks through the else of
                // MenuScreenKt$MenuScreen$5$1$1$1.
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_9, `MenuScreenKt$MenuScreen$5$1$1$1`(28, onMenuAction))
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_10, `MenuScreenKt$MenuScreen$5$1$1$1`(20, onMenuAction))
                // About section: feedback (21), about (22), privacy policy (23) and rights (24).
                _Sizes.`_access$menuSectionLabel`(scope, `ComposableSingletons$MenuScreenKt`.lambda_11)
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_12, `MenuScreenKt$MenuScreen$5$1$1$1`(21, onMenuAction))
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_13, `MenuScreenKt$MenuScreen$5$1$1$1`(22, onMenuAction))
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_14, `MenuScreenKt$MenuScreen$5$1$1$1`(23, onMenuAction))
                _Sizes.`_access$menuItem`(scope, `ComposableSingletons$MenuScreenKt`.lambda_15, `MenuScreenKt$MenuScreen$5$1$1$1`(24, onMenuAction))
                return Unit
            }

            1 -> {
                // The cast picks the AnimationScope overload; passed as Any?, p1 would call this
                // same method again without end.
                this.invoke(p1 as AnimationScope<Any?, AnimationVector>)
                return Unit
            }

            2 -> {
                // For id 2 this is the InfiniteTransition frame callback, and p1 is the frame time
                // in nanoseconds.
                val frameTimeNanos = (p1 as Number).toLong()
                // If theme holds a non-null State, its value replaces the frame time as the play
                // time.
                val playTimeState = (theme as MutableState<*>).value as State<*>?
                val playTimeNanos = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
                // favoritesSyncPeriod holds the transition, bookmarksSyncPeriod the last duration
                // scale seen, and onAction the scope whose context gives the current scale.
                val transition = favoritesSyncPeriod as InfiniteTransition
                val durationScale = bookmarksSyncPeriod as Ref.FloatRef
                val coroutineScope = onAction as CoroutineScope
                val startTimeNanos = transition.startTimeNanos
                val animations = transition._animations
                // Restart when the transition has never started (Long.MIN_VALUE) or the duration
                // scale changed since the last frame. Every child is then flagged to take a fresh
                // offset.
                if (startTimeNanos == Long.MIN_VALUE || durationScale.element != DrawableUtils.getDurationScale(coroutineScope.coroutineContext)) {
                    // The frame time, not the play time from the State, becomes the new start. For
                    // example, if the scale goes from 1.0 to 0.5, the start moves to this frame
                    // and each child takes a new offset.
                    transition.startTimeNanos = frameTimeNanos
                    // Every child, finished or not, is flagged on a restart.
                    val size = animations.size
                    // The guard is needed because do-while runs its body once before testing,
                    // which would read content[0] of an empty vector; the loops below rely on the
                    // same guard.
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            (content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>).startOnTheNextFrame = true
                        } while (++index < size)
                    }
                    // The scale is stored so that a later change is caught by the check above.
                    durationScale.element = DrawableUtils.getDurationScale(coroutineScope.coroutineContext)
                }
                // Read after the possible update above, so a new scale applies on this same frame.
                val scale = durationScale.element
                // A scale of 0 is handled here, so the division below never divides by zero.
                if (scale == 0f) {
                    // Animations are disabled: jump straight to the target values.
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            val state = content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                            state.`value$delegate`.setValue(state.animation.targetValue)
                            // Flagged so the child takes a fresh offset once a nonzero scale
                            // returns.
                            state.startOnTheNextFrame = true
                        } while (++index < size)
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 1,000,000 ns elapsed at
                    // scale 2.0 gives 500,000 ns, so the animations run at half speed.
                    val playTime = ((playTimeNanos - transition.startTimeNanos) / scale).toLong()
                    // Starts true, so an empty transition, or one whose children are all done,
                    // stops running; if one of three children still runs, isRunning stays true.
                    var allFinished = true
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            val state = content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                            // Finished children keep their last value and are skipped.
                            if (!state.isFinished) {
                                // Clears refreshChildNeeded on this$0 for each child that is still
                                // running.
                                state.`this$0`.`refreshChildNeeded$delegate`.setValue(false)
                                // The first frame after a (re)start records the current play time
                                // as the child's offset, so that child starts at time zero.
                                if (state.startOnTheNextFrame) {
                                    // Cleared at once, so the offset is taken only once per
                                    // restart.
                                    state.startOnTheNextFrame = false
                                    state.playTimeNanosOffset = playTime
                                }
                                // With playTime 900 and offset 300, the animation is evaluated at
                                // 600 ns.
                                val animationPlayTime = playTime - state.playTimeNanosOffset
                                // The value and the finished flag are both taken at the same
                                // animation play time.
                                state.`value$delegate`.setValue(state.animation.getValueFromNanos(animationPlayTime))
                                state.isFinished = state.animation.isFinishedFromNanos(animationPlayTime)
                            }
                            // Checked again after the update, so a child that finishes on this
                            // frame counts as done.
                            if (!state.isFinished) {
                                allFinished = false
                            }
                        } while (++index < size)
                    }
                    // if there was no child that was unfinished, we can just set isRunning = false, and end this
                    // transition
                    transition.`isRunning$delegate`.setValue(!allFinished)
                }
                return Unit
            }

            3 -> {
                // With classId 3, the AnimationScope overload takes its else branch, the fling
                // step, not the Animatable branch that id 1 uses.
                this.invoke(p1 as AnimationScope<Any?, AnimationVector>)
                return Unit
            }

            4 -> {
                val placementScope = p1 as Placeable.PlacementScope
                // mainAxisPositions is indexed alongside items, so it needs at least items.size
                // entries.
                val items = (theme as FlowResult).items
                // favoritesSyncPeriod places each row, bookmarksSyncPeriod gives each row's
                // main-axis position, and onAction supplies the layout direction.
                val rowColumnMeasurementHelper = favoritesSyncPeriod as RowColumnMeasurementHelper
                val mainAxisPositions = bookmarksSyncPeriod as IntArray
                val measureScope = onAction as MeasureScope
                val size = items.size
                // With no rows nothing is placed.
                if (size > 0) {
                    val content = items.content
                    var index = 0
                    do {
                        // Row i goes at mainAxisPositions[i]; for example, three rows at 0, 40 and
                        // 80 are placed in that order.
                        rowColumnMeasurementHelper.placeHelper(
                            placementScope,
                            content[index] as RowColumnMeasureHelperResult,
                            mainAxisPositions[index],
                            measureScope.layoutDirection
                        )
                    } while (++index < size)
                }
                return Unit
            }

            5 -> {
                // Input restarts only when a service exists and the field has focus. The dispose
                // handle is returned in both cases.
                val textInputService = theme as TextInputService?
                if (textInputService != null) {
                    // favoritesSyncPeriod is the field's state, bookmarksSyncPeriod the current
                    // text value, and onAction the keyboard options for the new session.
                    val textFieldState = favoritesSyncPeriod as TextFieldState
                    // Without focus nothing restarts, and the old session, if any, stays in
                    // inputSession.
                    if (textFieldState.hasFocus) {
                        // The new session replaces inputSession and is wired to the field's own
                        // value and IME-action callbacks.
                        textFieldState.inputSession = TextFieldDelegate.`restartInput$foundation_release`(
                            textInputService,
                            bookmarksSyncPeriod as TextFieldValue,
                            textFieldState.processor,
                            onAction as ImeOptions,
                            textFieldState.onValueChange,
                            textFieldState.onImeActionPerformed
                        )
                    }
                }
                return `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`(1)
            }

            // favoritesSyncPeriod is the controller, bookmarksSyncPeriod the destination and
            // onAction its arguments, possibly null; the entry arrives as p1.
            6 -> {
                // The flag in theme is set before the entry is added to the back stack.
                val entry = p1 as NavBackStackEntry
                (theme as Ref.BooleanRef).element = true
                (favoritesSyncPeriod as NavController).addEntryToBackStack(
                    bookmarksSyncPeriod as NavDestination,
                    onAction as Bundle?,
                    entry,
                    emptyList()
                )
                return Unit
            }

            7 -> {
                // The drag delta is added to the current value and clamped to 1.1 times the
                // bounds. With 100 in bookmarksSyncPeriod and 200 in onAction, the result stays
                // within -110..220.
                val delta = (p1 as Number).toFloat()
                // theme is the Animatable being dragged, and favoritesSyncPeriod is the scope that
                // runs the update.
                val animatable = theme as Animatable<*, *>
                // For example, at 200 with a delta of 30 and an upper state of 200, the 230 is
                // clamped to 220.
                val newValue = ((animatable.value as Number).toFloat() + delta).coerceIn(
                    -(bookmarksSyncPeriod as SnapshotMutableFloatStateImpl).floatValue * 1.1f,
                    (onAction as SnapshotMutableFloatStateImpl).floatValue * 1.1f
                )
                (favoritesSyncPeriod as CoroutineScope).launch(
                    block = `SearchScreenKt$SwipeLayout$1$dragState$1$1`(animatable, newValue, null) as suspend CoroutineScope.() -> Unit
                )
                // Returns without waiting for the launched update, so each delta starts its own
                // coroutine.
                return Unit
            }

            // The cast picks the graph overload, which itself tells id 8 from the rest; passed as
            // Any?, p1 would recurse into this method.
            8 -> {
                this.invoke(p1 as NavigationGraphBuilderImpl)
                return Unit
            }

            else -> {
                // Any id without a branch lands here and is treated as the bottom-graph builder.
                this.invoke(p1 as NavigationGraphBuilderImpl)
                return Unit
            }
        }
    }

    /** Animation frame of an Animatable (classId=1) or of a fling (other ids). */
    fun invoke(scope: AnimationScope<Any?, AnimationVector>) {
        // Only id 1 takes the Animatable branch; id 3 and any other id reaching here run the fling
        // step.
        when (this.classId) {
            // onAction, if present, runs once per frame in both outcomes and receives the
            // Animatable.
            1 -> {
                // The scope's frame is copied into the Animatable first. A value outside its
                // bounds is then clamped into both states, the animation stops, and the flag in
                // bookmarksSyncPeriod is set.
                val animatable = theme as Animatable<Any?, AnimationVector>
                DrawableUtils.updateState(scope, animatable.internalState)
                val clampedValue = Animatable.`_access$clampToBounds`(animatable, scope.value)
                if (clampedValue != scope.value) {
                    // Both states get the clamped value before onAction runs, so the callback sees
                    // the clamped value.
                    animatable.internalState.`value$delegate`.setValue(clampedValue)
                    (favoritesSyncPeriod as AnimationState<Any?, AnimationVector>).`value$delegate`.setValue(clampedValue)
                    (onAction as Function1<Any?, Any?>?)?.invoke(animatable)
                    scope.`isRunning$delegate`.setValue(false)
                    scope.onCancel.invoke()
                    (bookmarksSyncPeriod as Ref.BooleanRef).element = true
                } else {
                    (onAction as Function1<Any?, Any?>?)?.invoke(animatable)
                }
            }

            else -> {
                // Each frame scrolls by the change since the previous frame. lastValue moves to
                // the new value even when only part of the delta was consumed.
                val value = (scope.value as Number).toFloat()
                // theme holds the previous frame's value, favoritesSyncPeriod is the scroll
                // target, and bookmarksSyncPeriod receives the latest velocity.
                val lastValue = theme as Ref.FloatRef
                // If the value goes from 30 to 50, delta is 20. If scrollBy consumes only 12, the
                // unconsumed 8 exceeds 0.5 and the fling stops.
                val delta = value - lastValue.element
                // scrollBy returns how much of delta was used; the rest is what the stop check
                // below measures.
                val consumed = (favoritesSyncPeriod as ScrollScope).scrollBy(delta)
                // After a stop, bookmarksSyncPeriod still holds the velocity from the final frame.
                lastValue.element = (scope.value as Number).toFloat()
                (bookmarksSyncPeriod as Ref.FloatRef).element =
                    (scope.typeConverter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) { // Stop if we have reached the end.
                    // The running flag is cleared and onCancel is called, as in the Animatable
                    // branch when a value is clamped.
                    scope.`isRunning$delegate`.setValue(false)
                    scope.onCancel.invoke()
                }
            }
        }
    }
}
