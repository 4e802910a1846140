package coil.size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;

import flow.designsystem.component.TextKt;

import okio.Utf8;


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

    // ---- common design system: texts and icons in compiled form ----
    public static void Text_fLXpl1I(String text, Modifier modifier, long color, Object style, Object textAlign, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        BasicTextKt.BasicText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier);
    }

    public static void Body_gl7F7cU(String text, Modifier modifier, long color, int maxLines, Composer composer, int changed,
            int defaults) {
        BasicTextKt.BasicText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier);
    }

    public static void BodyLarge_qLc1cZc(String text, Modifier modifier, long color, int maxLines, Composer composer,
            int changed, int defaults) {
        BasicTextKt.BasicText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier);
    }

    public static void BodySmall_FNF3uiM(String text, long color, Composer composer) {
        BasicTextKt.BasicText(text, Modifier.Companion);
    }

    public static void Icon_ww6aTOc(Utf8 icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        TextKt.Icon(icon, contentDescription, new Color(tint));
    }

    // ---- forum: the category page's list in compiled form ----
    // A set bit 0 of defaults gives the modifier its default.
    public static void _access$CategoryScreenList(Modifier modifier,
            flow.forum.category.CategoryPageState state, kotlin.jvm.functions.Function1 onAction, Composer composer,
            int changed, int defaults) {
        flow.forum.category.CategoryScreenKt.CategoryScreenList(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, state, onAction);
    }
}
