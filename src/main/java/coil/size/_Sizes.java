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
}
