/*
 * A shared no-argument function that builds a fresh AppTypography on every invoke. The private
 * constructor leaves INSTANCE$1 as its only instance.
 */
package flow.forum;

import flow.designsystem.theme.AppTypography;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambdas; INSTANCE$1 is the typography local's default factory.
 */
public final class ForumViewModel$loadForum$1$1 extends Lambda implements Function0 {
    public static final ForumViewModel$loadForum$1$1 INSTANCE$1 = new ForumViewModel$loadForum$1$1();

    private ForumViewModel$loadForum$1$1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AppTypography();
    }
}
