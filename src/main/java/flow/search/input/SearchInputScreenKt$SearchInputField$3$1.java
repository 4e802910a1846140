/*
 * A two-argument function object holding a toggleable state, a dirty flag and a class id; its
 * invoke returns Unit whatever composer and change flags are passed.
 */
package flow.search.input;

import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable lambdas of the search screens; the class id selects the body. Nothing composes
 * the category check (1), so it draws nothing.
 */
public final class SearchInputScreenKt$SearchInputField$3$1 extends Lambda implements Function2 {
    private final Object $state;
    private final int $dirty;
    private final int $r8$classId;

    public SearchInputScreenKt$SearchInputField$3$1(ToggleableState state, int dirty, int classId) {
        // super(2) sets the lambda's arity to the two arguments of Function2.
        super(2);
        this.$state = state;
        this.$dirty = dirty;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
