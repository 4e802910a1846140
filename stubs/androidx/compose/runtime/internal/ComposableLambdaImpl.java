// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda in compiled form
// (its parameters, then the composer and the changed flags) whose body runs in a group of its key.
// Called with no composer (source form: no receiver, one or two) it takes the running composer.
// As the runtime's, its first function type is Function2, so a cast to a function type takes it
// as one of arity 2.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Only arities up to Function5 (three parameters before composer and changed) are implemented,
 * while Compose's goes much higher. tracked is dropped, so no recompose scope is recorded and the
 * block always runs.
 */
public final class ComposableLambdaImpl implements Function2, Function3, Function4, Function5 {
    private final Object block;
    private final int key;

    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    private ComposerImpl start(Object composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(key);
        return impl;
    }

    public Object invoke() {
        return invoke(ComposerKt.getCurrentComposer(), 0);
    }

    public Object invoke(Object receiver) {
        return invoke(receiver, ComposerKt.getCurrentComposer(), 0);
    }

    /** Compiled form (composer, changed flags), or source form with two receivers (as a lazy row's scope and index). */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (!(composer instanceof ComposerImpl)) {
            return invoke(composer, changed, ComposerKt.getCurrentComposer(), 0);
        }
        ComposerImpl impl = start(composer);
        Object result = ((Function2) block).invoke(impl, changed);
        impl.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerImpl impl = start(composer);
        Object result = ((Function3) block).invoke(p1, impl, changed);
        impl.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposerImpl impl = start(composer);
        Object result = ((Function4) block).invoke(p1, p2, impl, changed);
        impl.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ComposerImpl impl = start(composer);
        Object result = ((Function5) block).invoke(p1, p2, p3, impl, changed);
        impl.endGroup();
        return result;
    }
}
