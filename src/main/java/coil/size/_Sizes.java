package coil.size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;


import kotlin.jvm.functions.Function2;

/**
 * Static members that R8 gathered here: Compose runtime helpers in their compiled forms.
 */
public final class _Sizes {
    public static <T> ParcelableSnapshotMutableState<T> mutableStateOf$default(T value) {
        return new ParcelableSnapshotMutableState<>(value);
    }

    public static ComposableLambdaImpl composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** Updater.set: applies value to the node being emitted. */
    public static void set_impl(ComposerImpl composer, Object value, Function2 setter) {
        setter.invoke(composer.getCurrentNode(), value);
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return composer.consume(AndroidCompositionLocalsKt.getLocalContext()).getString(id);
    }

    // ---- forum: the category page's list in compiled form ----
    // A set bit 0 of defaults gives the modifier its default.
    public static void _access$CategoryScreenList(androidx.compose.ui.Modifier modifier,
            flow.forum.category.CategoryPageState state, kotlin.jvm.functions.Function1 onAction, Composer composer,
            int changed, int defaults) {
        flow.forum.category.CategoryScreenKt.CategoryScreenList(
                (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, state, onAction);
    }
}
