/*
 * A three-argument composable lambda that wraps a content lambda and calls it in column scope.
 * invoke ignores the scope it receives, passes ColumnScopeInstance, the given composer and 0 to
 * the content, and returns Unit.
 */
package flow.search.result.filter;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable lambdas of the filter bar; the class id selects the body.
 */
public final class FilterBarKt$FilterBarItemContent$1 extends Lambda implements Function3 {
    private final Function3 $content;
    private final int $dirty;
    private final int $r8$classId;

    public FilterBarKt$FilterBarItemContent$1(Object content, int dirty, int classId) {
        super(3);
        // Content must be a Function3, or the constructor throws ClassCastException.
        this.$content = (Function3) content;
        this.$dirty = dirty;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // 1: the dropdown popup's surface content, the menu's column of items.
        this.$content.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        // Function3 requires a return value, so invoke hands back Unit.
        return Unit.INSTANCE;
    }
}
