/*
 * Routes values from many different flows through one FlowCollector class. classId picks the
 * handling, and each branch reads the untyped fields started and thisFlow as the types it needs.
 * Branch 0 turns subscription counts into a single START command. Branches 1 to 3 drive a position
 * animation, ripples and shifted press interactions. Branches 4 to 7 turn constraint states,
 * preferences, forum items and navigation routes into listener calls or new emitted values. Any
 * other classId runs a suspend action on the value and then forwards it unchanged. Each classId
 * must be paired with field types that match its casts, or the casts throw ClassCastException.
 */
package kotlinx.coroutines.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.`SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$2$1`
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material.ripple.`StateLayer$handleInteraction$1`
import androidx.compose.material.ripple.`StateLayer$handleInteraction$2`
import androidx.compose.material3.MappedInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.emoji2.text.EmojiProcessor
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import com.google.firebase.sessions.FirebaseSessionsData
import flow.domain.model.category.CategoryPage
import flow.models.forum.ForumItem
import flow.navigation.NestedNavigationControllerImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.Objects

@Suppress("UNCHECKED_CAST")
public class `StartedLazily$command$1$1`(
    public val classId: Int,
    public val started: Any?,
    public val thisFlow: Any?,
) : FlowCollector<Any?> {

    /**
     * Takes the collector first and the id last, then passes them on in the primary constructor's
     * order.
     */
    public constructor(collector: FlowCollector<*>, started: Any?, classId: Int) : this(classId, started, collector)

    // classId selects which of the merged collectors handles the value
    public override suspend fun emit(value: Any?) {
        // Each branch casts value, started and thisFlow to its own types. An id outside 0 to 7
        // falls to the else branch.
        when (classId) {
            // Passes the count to the Int overload below, which reads started as a BooleanRef.
            0 -> emit((value as Number).toInt())
            1 -> {
                val targetValue = value as Offset
                // started holds the animatable that tracks the shown position, and thisFlow is the
                // scope for the animation coroutine.
                val spring = started as Animatable<Offset, *>
                // Animate only when the vertical position changes, otherwise jump
                if (
                    spring.value.isSpecified &&
                    targetValue.isSpecified &&
                    spring.value.y != targetValue.y
                ) {
                    (thisFlow as CoroutineScope).launch(
                        block = `SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$2$1`(
                            spring,
                            targetValue.packedValue,
                            null,
                        ) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // An unspecified position or an unchanged y snaps at once. For example, moving
                    // from (10, 40) to (30, 40) keeps y at 40, so it snaps without animating.
                    spring.snapTo(targetValue)
                }
            }

            2 -> {
                val interaction = value as Interaction
                val indicationInstance = started as RippleIndicationInstance
                val scope = thisFlow as CoroutineScope

                // A press adds a ripple, and a release or cancel removes the ripple keyed by its
                // own press. They must therefore carry the same Press instance that was added.
                if (interaction is PressInteraction.Press) {
                    indicationInstance.addRipple(interaction, scope)
                } else if (interaction is PressInteraction.Release) {
                    indicationInstance.removeRipple(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    indicationInstance.removeRipple(interaction.press)
                } else {
                    // Every other interaction updates the state layer, whose mGlyphChecker field
                    // is used here as the ordered list of active hover, focus and drag
                    // interactions.
                    val stateLayer: EmojiProcessor = indicationInstance.stateLayer
                    val interactions = stateLayer.mGlyphChecker as MutableList<Interaction>
                    val isHover = interaction is HoverInteraction.Enter

                    // Each end event removes its matching start event. An interaction of any
                    // unlisted type returns without touching the list or the animation.
                    when (interaction) {
                        is HoverInteraction.Enter -> {
                            interactions.add(interaction)
                        }

                        is HoverInteraction.Exit -> {
                            interactions.remove(interaction.enter)
                        }

                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus ->
                            interactions.remove(interaction.focus)

                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }

                    // The latest active interaction decides what is shown. For example, with focus
                    // added and then hover added, hover is last and wins until its Exit removes
                    // it.
                    val currentInteraction = interactions.lastOrNull()
                    // Short-circuit for no change
                    if (stateLayer.mEmojiAsDefaultStyleExceptions != currentInteraction) {
                        // If an interaction remains, the layer animates toward an alpha. If the
                        // list is empty, the layer animates back out.
                        if (currentInteraction != null) {
                            val rippleAlpha = stateLayer.mSpanFactory as State<RippleAlpha>
                            // The alpha comes from the event just handled, not from
                            // currentInteraction. So an end event that leaves another interaction
                            // active targets 0f.
                            val targetAlpha: Float = if (isHover) {
                                rippleAlpha.value.hoveredAlpha
                            } else if (interaction is FocusInteraction.Focus) {
                                rippleAlpha.value.focusedAlpha
                            } else if (interaction is DragInteraction.Start) {
                                rippleAlpha.value.draggedAlpha
                            } else {
                                0f
                            }

                            // The entering tween depends on the interaction now on top: 45 ms
                            // linear for focus and drag, DefaultTweenSpec otherwise.
                            val tween: TweenSpec<Float> = when (currentInteraction) {
                                is HoverInteraction.Enter -> {
                                    DefaultTweenSpec
                                }

                                is FocusInteraction.Focus -> {
                                    TweenSpec(
                                        durationMillis = 45,
                                        easing = LinearEasing
                                    )
                                }

                                is DragInteraction.Start -> {
                                    TweenSpec(
                                        durationMillis = 45,
                                        easing = LinearEasing
                                    )
                                }

                                else -> {
                                    DefaultTweenSpec
                                }
                            }

                            scope.launch(
                                block = `StateLayer$handleInteraction$1`(
                                    stateLayer,
                                    targetAlpha,
                                    tween,
                                    null,
                                ) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            // The exit tween depends on the interaction shown before: 150 ms
                            // linear after a drag, DefaultTweenSpec otherwise.
                            val tween: TweenSpec<Float> = when (stateLayer.mEmojiAsDefaultStyleExceptions) {
                                is HoverInteraction.Enter -> {
                                    DefaultTweenSpec
                                }

                                is FocusInteraction.Focus -> {
                                    DefaultTweenSpec
                                }

                                is DragInteraction.Start -> {
                                    TweenSpec(
                                        durationMillis = 150,
                                        easing = LinearEasing
                                    )
                                }

                                else -> {
                                    DefaultTweenSpec
                                }
                            }

                            scope.launch(
                                block = `StateLayer$handleInteraction$2`(
                                    stateLayer,
                                    tween,
                                    null,
                                ) as suspend CoroutineScope.() -> Unit
                            )
                        }

                        // This is stored so the next event can compare against it and choose the
                        // exit tween.
                        stateLayer.mEmojiAsDefaultStyleExceptions = currentInteraction
                    }
                }
            }

            3 -> {
                val interaction = value as Interaction
                val flow = thisFlow as FlowCollector<Any?>
                var emitInteraction = interaction
                // started holds the mapped source. Its map links each original press to its
                // shifted copy, and its delta is subtracted from press positions.
                val source = started as MappedInteractionSource
                val mappedPresses = source.mappedPresses
                val delta = source.delta

                // Shift presses by delta and keep releases/cancels paired with the shifted press
                when (interaction) {
                    is PressInteraction.Press -> {
                        // For example, a press at (100, 50) with a delta of (20, 10) is emitted at
                        // (80, 40).
                        val mappedPress = PressInteraction.Press(interaction.pressPosition - delta)
                        mappedPresses[interaction] = mappedPress
                        emitInteraction = mappedPress
                    }

                    is PressInteraction.Release -> {
                        // Removing the entry pairs the release with the shifted press and frees
                        // the map slot. If no shifted press is found, the original release goes
                        // out unchanged.
                        val mappedPress = mappedPresses.remove(interaction.press)
                        if (mappedPress != null) {
                            emitInteraction =
                                PressInteraction.Release(mappedPress)
                        }
                    }

                    is PressInteraction.Cancel -> {
                        val mappedPress = mappedPresses.remove(interaction.press)
                        if (mappedPress != null) {
                            emitInteraction =
                                PressInteraction.Cancel(mappedPress)
                        }
                    }
                }
                // Interactions other than presses pass through unchanged.
                flow
                    .emit(emitInteraction)
            }

            4 -> {
                // thisFlow holds the WorkSpec and started holds the listener, so each new
                // constraint state is reported for that spec.
                val state = value as ConstraintsState
                (started as OnConstraintsStateChangedListener)
                    .onConstraintsStateChanged(thisFlow as WorkSpec, state)
            }

            5 -> {
                val preferences = value as Preferences
                val flow = thisFlow as FlowCollector<FirebaseSessionsData>
                // Each preferences snapshot becomes a FirebaseSessionsData built from the value
                // under RequestBody.SESSION_ID. Preferences lookup returns null when the key is
                // absent.
                flow.emit(FirebaseSessionsData(preferences[RequestBody.SESSION_ID]))
            }

            6 -> {
                val data = value as List<ForumItem>
                val flow = thisFlow as FlowCollector<CategoryPage>
                // started is a fixed item list that is split by type into categories and sections
                // on every emission. The incoming list goes in unchanged as the third argument.
                val forumItemList = started as List<ForumItem>
                flow.emit(
                    CategoryPage(
                        forumItemList.filterIsInstance<ForumItem.Category>().map { it.category },
                        forumItemList.filterIsInstance<ForumItem.Section>().map { it.section },
                        data,
                    ),
                )
            }

            7 -> {
                val route = value as String
                val flow = thisFlow as FlowCollector<Boolean>
                // started holds the navigation controller, whose back stack and start route are
                // read on every route. For example, an empty back stack on the start route emits
                // false.
                val controller = started as NestedNavigationControllerImpl

                // Back is possible while there is a back stack or the route is not the start route
                val canPopBack = !controller.topLevelBackStack.isEmpty() ||
                    route != controller.startTopLevelRoute
                Objects.toString(controller.topLevelBackStack)
                flow.emit(canPopBack)
            }

            else -> {
                // The fallback runs the action stored in started before passing the same value
                // downstream. The action finishes first, and if it throws, the value is not
                // forwarded.
                val collector = thisFlow as FlowCollector<Any?>
                val action = started as suspend (Any?) -> Unit
                action(value)
                collector.emit(value)
            }
        }
    }

    /**
     * Emits START only on the first positive count, using the shared BooleanRef as a once flag.
     * For example, counts 0, 1, 0, 2 emit exactly one START, on the 1.
     */
    suspend fun emit(it: Int) {
        if (it > 0 && !(started as Ref.BooleanRef).element) {
            (started as Ref.BooleanRef).element = true
            (thisFlow as FlowCollector<SharingCommand>).emit(SharingCommand.START)
        }
    }
}
