/*
 * Adapts call shapes that carry a composer, a changed word and a defaults bitmask to the app's
 * plain composables and helpers, dropping the composer and changed arguments on the way. Each
 * adapter reads its own bit layout from defaults to choose which parameters fall back to a
 * default. Content slots arrive as untyped objects; they are cast to Function3 and invoked with
 * the scope, the same composer and a changed value of 0. The animation helpers return fixed or
 * copied values and keep no state between calls.
 */
package coil.util;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavGraphBuilder;
import flow.connection.ConnectionsState;
import flow.connection.ConnectionsViewModel;
import flow.navigation.NavigationController;
import flow.navigation.model.NavigationDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import flow.designsystem.component.AppBarContainerKt;
import flow.designsystem.component.AppBarState;
import flow.designsystem.component.DropdownMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Static members that R8 gathered here from the app and its libraries.
 */
public final class DrawableUtils {
    // A binding may not provide null.
    public static Object checkNotNullFromProvides(Object instance) {
        // The value is returned unchanged, so a caller can wrap a provided value inline and still
        // fail fast on null.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }


    // The design system's DropdownMenuItem in compiled form: itemContent maps the item to its label.
    public static void DropdownMenuItem(Modifier modifier, Object item, Object itemContent, Object onClick,
            Composer composer, int changed, int defaults) {
        // Bit 1 of defaults alone selects Modifier.Companion. The label lambda casts the slot's
        // result to String, so a slot that returns anything else throws ClassCastException when
        // the item is drawn.
        DropdownMenuKt.DropdownMenuItem((defaults & 1) != 0 ? Modifier.Companion : modifier, item,
                value -> (String) ((Function3) itemContent).invoke(value, composer, 0), (Function0) onClick);
    }

    // A value animated by a transition between its states: the stand-in runtime does not animate,
    // so it holds the target state's value.
    public static Transition.TransitionAnimationState createTransitionAnimation(Transition transition, Object initialValue,
            Object targetValue, Object animationSpec, Object typeConverter, Composer composer) {
        // initialValue, animationSpec and typeConverter are not read. The state is an inner
        // instance bound to the given transition.
        return transition.new TransitionAnimationState(targetValue);
    }

    // The design system's AppBarContainer in compiled form.
    public static void AppBarContainer(Modifier modifier, AppBarState appBarState, Object content, Composer composer,
            int changed, int defaults) {
        // Bit 1 or a null modifier gives Modifier.Companion. Bit 2 passes null in place of any
        // given appBarState; for example, defaults 3 sends Modifier.Companion and null.
        AppBarContainerKt.AppBarContainer((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 2) != 0 ? null : appBarState, scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    // The adapter lambda must return Unit to match the Kotlin function type the
                    // container expects.
                    return kotlin.Unit.INSTANCE;
                });
    }

    // The app's navigation host and connection rows in compiled form.
    public static void NavigationHost(Modifier modifier, NavigationController controller, Function1 builder, Composer composer,
            int changed, int defaults) {
        // Only bit 1 of defaults is read, and builder is passed through untouched.
        flow.navigation.ui.NavigationKt.NavigationHost((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, controller, builder);
    }

    /**
     * Unit.INSTANCE is returned so the call can stand where a Kotlin function result is expected.
     */
    public static Object add(NavGraphBuilder builder, NavigationDestination destination) {
        flow.navigation.ui.NavigationKt.add(builder, destination);
        return Unit.INSTANCE;
    }

    /**
     * This overload takes the view model, and the next one takes a state plus an action callback.
     * Both drop the composer and changed arguments.
     */
    public static void ConnectionItem(ConnectionsViewModel viewModel, Composer composer, int changed) {
        flow.connection.ConnectionsKt.ConnectionItem(viewModel);
    }

    public static void ConnectionItem(ConnectionsState state, Function1 onAction, Composer composer, int changed) {
        flow.connection.ConnectionsKt.ConnectionItem(state, onAction);
    }

    // Animation and transition helpers; nothing animates.
    public static float getDurationScale(CoroutineContext context) {
        // Always 1, so any duration scaled by it keeps its length; for example, 300 ms stays 300
        // ms.
        return 1f;
    }

    public static void updateState(AnimationScope scope, AnimationState state) {
        // Only the scope's current value is copied into the state's backing delegate; no velocity
        // or timing is carried over.
        state.value$delegate.setValue(scope.getValue());
    }

    public static Transition updateTransition(MutableTransitionState state, String label, Composer composer) {
        // A new Transition is built on every call from the current and target states, and label is
        // not read. Two calls therefore never share one transition.
        return new Transition(state.getCurrentState(), state.getTargetState());
    }

    public static FiniteAnimationSpec tween$default(int durationMillis, int delay, Easing easing, int defaults) {
        // defaults is not read, so every argument passes as given. For example, tween$default(300,
        // 0, null, 4) still hands null as the easing.
        return new TweenSpec(durationMillis, delay, easing);
    }

    // A post author's avatar in compiled form.
    public static void Avatar(int changed, Composer composer, String url) {
        // Only url reaches the avatar.
        flow.topic.PostContentRenderingKt.Avatar(url);
    }

    // The results filter bar's dropdown in compiled form.
    public static void DropdownMenu(boolean expanded, Object onDismissRequest, Modifier modifier, androidx.compose.ui.graphics.Shape shape, Object content,
            Composer composer, int changed, int defaults) {
        // Bit 4 (the modifier's slot) or a null modifier gives Modifier.Companion. shape is not
        // forwarded; the offset is 0L and the callee's remaining parameters get null.
        androidx.compose.material3.DropdownMenuKt.DropdownMenu(expanded, (Function0) onDismissRequest,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, 0L, null, null, scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    // Unit is returned to satisfy the content's Kotlin function type.
                    return kotlin.Unit.INSTANCE;
                });
    }

    // The search results' query item in compiled form.
    public static void _access$SearchTextItem(flow.models.search.Filter filter, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // Bit 2 guards the modifier here because it is the second parameter; filter and onClick
        // pass unchanged.
        flow.search.result.SearchResultScreenKt.SearchTextItem(filter, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, onClick);
    }
}
