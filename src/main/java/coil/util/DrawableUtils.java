package coil.util;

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
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }


    // The design system's DropdownMenuItem in compiled form: itemContent maps the item to its label.
    public static void DropdownMenuItem(Modifier modifier, Object item, Object itemContent, Object onClick,
            Composer composer, int changed, int defaults) {
        DropdownMenuKt.DropdownMenuItem((defaults & 1) != 0 ? Modifier.Companion : modifier, item,
                value -> (String) ((Function3) itemContent).invoke(value, composer, 0), (Function0) onClick);
    }

    // A value animated by a transition between its states: the stand-in runtime does not animate,
    // so it holds the target state's value.
    public static Transition.TransitionAnimationState createTransitionAnimation(Transition transition, Object initialValue,
            Object targetValue, Object animationSpec, Object typeConverter, Composer composer) {
        return transition.new TransitionAnimationState(targetValue);
    }

    // ---- common design system ----
    // The design system's AppBarContainer in compiled form.
    public static void AppBarContainer(Modifier modifier, AppBarState appBarState, Object content, Composer composer,
            int changed, int defaults) {
        AppBarContainerKt.AppBarContainer((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 2) != 0 ? null : appBarState, scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    // ---- search: the filter bar's dropdown in compiled form ----
    public static void DropdownMenu(boolean expanded, Object onDismissRequest, Modifier modifier, androidx.compose.ui.graphics.Shape shape, Object content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.DropdownMenuKt.DropdownMenu(expanded, (Function0) onDismissRequest,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, 0L, null, null, scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    // ---- search: the results' query item in compiled form ----
    public static void _access$SearchTextItem(flow.models.search.Filter filter, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        flow.search.result.SearchResultScreenKt.SearchTextItem(filter, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, onClick);
    }
}
