/*
 * A no-argument callback that hands a fixed value to a one-argument function: invoke calls
 * onAction with value and returns Unit.
 */
package flow.forum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged click callbacks; the class id selects the body.
 */
public final class ForumScreenKt$ForumScreen$5$2$2 extends Lambda implements Function0 {
    private final int $r8$classId;
    private final Function1 $onAction;
    private final Object $value;

    public ForumScreenKt$ForumScreen$5$2$2(int classId, Object onAction, Object value) {
        super(0);
        this.$r8$classId = classId;
        // Casting here makes a non-function argument fail when the object is built, not at click
        // time.
        this.$onAction = (Function1) onAction;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        // 27: the filter footer's Apply, which submits the selection.
        this.$onAction.invoke(this.$value);
        return Unit.INSTANCE;
    }
}
