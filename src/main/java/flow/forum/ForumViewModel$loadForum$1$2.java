/*
 * A shared one-argument function that returns its argument cast to Boolean. Any value other than a
 * Boolean or null makes invoke throw ClassCastException. The private constructor leaves INSTANCE$1
 * as its only instance.
 */
package flow.forum;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambdas; INSTANCE$1 takes a Boolean state as it is: an AnimatedVisibility's visible
 * predicate.
 */
public final class ForumViewModel$loadForum$1$2 extends Lambda implements Function1 {
    public static final ForumViewModel$loadForum$1$2 INSTANCE$1 = new ForumViewModel$loadForum$1$2();

    private ForumViewModel$loadForum$1$2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return (Boolean) value;
    }
}
