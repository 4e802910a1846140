package flow.topic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged click callbacks of the topic screen; the class id selects the body. No code in the build
 * builds one yet, so none has a body.
 */
public final class PostKt$Spoiler$1$1$1$1 extends Lambda implements Function0 {
    private final Object $state;
    private final int $r8$classId;

    public PostKt$Spoiler$1$1$1$1(Object state, int classId) {
        super(0);
        this.$state = state;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
