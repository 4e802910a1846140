/*
 * Static entry points that take compiled-form composable calls, with composer and change-flag
 * arguments, and forward them to the app's composables and to runtime helpers. Most of them drop
 * the composer and the flags and pass on only the visual arguments. Several first turn a nullable
 * modifier into Modifier.Companion, some according to one bit of the defaults mask. A few read
 * from or write to the composer directly: string resources, node setters and remembered state.
 */
package coil.size;

import androidx.compose.runtime.CompositionCoroutineScope;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.RuntimeInternalsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.compose.DialogNavigator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import flow.designsystem.component.ConfirmationDialogKt;
import flow.designsystem.component.ConfirmationDialogState;
import flow.menu.MenuScreenKt$MenuScreen$5$1$1$2;
import flow.menu.MenuScreenKt$MenuScreen$5$1$1$3;
import flow.models.settings.SyncPeriod;
import flow.rating.RatingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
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
        // Each call makes a new state holder; keeping it across recompositions is up to the
        // caller.
        return new ParcelableSnapshotMutableState<>(value);
    }

    public static ComposableLambdaImpl composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** Updater.set: applies value to the node being emitted. */
    public static void set_impl(ComposerImpl composer, Object value, Function2 setter) {
        // Applies to whichever node the composer is emitting at the moment, so it must run while
        // that node is current.
        setter.invoke(composer.getCurrentNode(), value);
    }

    public static String stringResource(int id, ComposerImpl composer) {
        // The string is read through the context provided as LocalContext, so it follows that
        // context's resources, such as its locale.
        return composer.consume(AndroidCompositionLocalsKt.getLocalContext()).getString(id);
    }

    // The design system's texts and icons in compiled form.
    public static void Text_fLXpl1I(String text, Modifier modifier, long color, Object style, Object textAlign, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        // Value 2 in defaults asks for the default modifier. Example: defaults 2 gives
        // Modifier.Companion even when a modifier is passed, while defaults 0 keeps the given
        // modifier unless it is null.
        BasicTextKt.BasicText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier);
    }

    public static void Body_gl7F7cU(String text, Modifier modifier, long color, int maxLines, Composer composer, int changed,
            int defaults) {
        // Same modifier rule as Text_fLXpl1I: value 2 in defaults, or a null modifier, selects
        // Modifier.Companion.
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
        // The tint arrives as a packed long and is wrapped into a Color here.
        TextKt.Icon(icon, contentDescription, new Color(tint));
    }

    // The menu and rating composables in compiled form.
    public static void ConfirmationDialog(ConfirmationDialogState state, Composer composer, int changed) {
        ConfirmationDialogKt.ConfirmationDialog(state);
    }

    public static void RatingDialog(RatingViewModel viewModel, Composer composer, int changed) {
        flow.rating.RatingKt.RatingDialog(viewModel);
    }

    public static void RatingStar(flow.rating.RatingStarState state, Composer composer, int changed) {
        flow.rating.RatingKt.RatingStar(state);
    }

    public static void MenuSelectionItem(Object title, List items, Object selected, Function3 labelMapper, Function1 onSelect,
            Composer composer, int changed) {
        // title must already be a Function2, or the cast throws ClassCastException.
        flow.menu.MenuKt.MenuSelectionItem((Function2) title, items, selected, labelMapper, onSelect);
    }

    public static void _access$MenuSyncSelectionItem(Object title, List items, SyncPeriod selected, Function3 labelMapper,
            Function1 onSelect, Composer composer, int changed) {
        flow.menu.MenuKt.MenuSelectionItem((Function2) title, items, selected, labelMapper, onSelect);
    }

    public static void _access$MenuItem(Function2 text, Function0 onClick, Composer composer, int changed) {
        flow.menu.MenuKt.MenuItem(text, onClick);
    }

    public static void _access$menuSectionLabel(LazyListScope scope, ComposableLambdaImpl label) {
        flow.menu.MenuKt.menuSectionLabel(scope, label);
    }

    public static void _access$menuSyncSelectionItem(LazyListScope scope, ComposableLambdaImpl title, List items,
            SyncPeriod selected, MenuScreenKt$MenuScreen$5$1$1$2 labelMapper, MenuScreenKt$MenuScreen$5$1$1$3 onSelect) {
        flow.menu.MenuKt.menuSyncSelectionItem(scope, title, items, selected, labelMapper, onSelect);
    }

    public static void _access$menuItem(LazyListScope scope, ComposableLambdaImpl text, Function0 onClick) {
        flow.menu.MenuKt.menuItem(scope, text, onClick);
    }

    // Compose runtime and text helpers in compiled form; nothing is styled.
    public static void ProvideTextStyle(TextStyle style, Function2 content, Composer composer, int changed) {
        // content runs at once, with change flags 0.
        content.invoke(composer, 0);
    }

    public static CompositionCoroutineScope createCompositionCoroutineScope(ComposerImpl composer) {
        return RuntimeInternalsKt.createCompositionCoroutineScope(composer);
    }

    public static State rememberUpdatedState(Object value, ComposerImpl composer) {
        // cache(false, ...) creates the state only when its slot is empty, and setValue then
        // stores the newest value on every call, so anything still holding the state reads the
        // latest value.
        MutableState state = (MutableState) composer.cache(false, () -> new ParcelableSnapshotMutableState<>(value));
        state.setValue(value);
        return state;
    }

    public static void DisposableEffect(Object key, Function1 effect, ComposerImpl composer) {
        RuntimeInternalsKt.DisposableEffect(key, effect);
    }

    public static State derivedStateOf(Function0 calculation) {
        return StateKt.derivedStateOf(calculation);
    }

    public static void LaunchedEffect(Object key, Function2 block, ComposerImpl composer) {
        CompositionKt.LaunchedEffect(key, block);
    }

    public static void DialogHost(DialogNavigator navigator, Composer composer, int changed) {
    }

    // An illustration slot: the design system's illustration of the resource, when one is given.
    public static void Illustration(Integer resId, Composer composer, int changed) {
        // A null resId draws nothing.
        if (resId != null) {
            flow.designsystem.component.TextKt.Illustration(resId);
        }
    }

    // The topic screen's parts in compiled form.
    public static void _access$PostItem(flow.models.topic.Post post, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // A null modifier becomes Modifier.Companion.
        flow.topic.TopicScreenContentKt.PostItem(post, modifier == null ? Modifier.Companion : modifier);
    }

    public static void TopicAppBar(flow.topic.TopicContent.Topic topicContent, flow.topic.TopicFavoriteState favoriteState,
            flow.designsystem.component.AppBarState appBarState, kotlin.jvm.functions.Function1 onAction, Composer composer,
            int changed) {
        flow.topic.TopicScreenContentKt.TopicAppBar(topicContent, favoriteState, appBarState, onAction);
    }

    public static void TorrentAppBar(flow.topic.TopicContent.Torrent topicContent, flow.topic.TopicFavoriteState favoriteState,
            flow.designsystem.component.AppBarState appBarState, kotlin.jvm.functions.Function1 onAction, Composer composer,
            int changed) {
        flow.topic.TopicScreenContentKt.TorrentAppBar(topicContent, favoriteState, appBarState, onAction);
    }

    public static void _access$TopicContent(flow.topic.TopicState state, Modifier modifier, kotlin.jvm.functions.Function1 onAction,
            Composer composer, int changed, int defaults) {
        flow.topic.TopicScreenContentKt.TopicContent(state, modifier == null ? Modifier.Companion : modifier, onAction);
    }

    public static void MagnetDialog(String link, kotlin.jvm.functions.Function0 onDismissRequest,
            kotlin.jvm.functions.Function0 onCopyClick, kotlin.jvm.functions.Function0 onOpenClick, Composer composer, int changed) {
        flow.topic.TopicScreenContentKt.MagnetDialog(link, onDismissRequest, onCopyClick, onOpenClick);
    }

    // Focus-search helpers of SearchScreenLambda.
    // The layout node that holds a focus target; none here, as the stand-in runtime lays nothing out.
    public static androidx.compose.ui.node.LayoutNode requireLayoutNode(androidx.compose.ui.focus.FocusTargetNode node) {
        // Always returns null, so callers must handle having no layout node.
        return null;
    }

    // The last node pushed on the stack, removed from it; null when the stack is empty or null.
    public static Modifier.Node _access$pop(androidx.compose.runtime.collection.MutableVector<Modifier.Node> stack) {
        // Removes from the end, so nodes come back in the reverse of the order they were pushed:
        // push A, then B, and the first pop gives B.
        return stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
    }

    // The category page's list in compiled form: a set bit 0 of defaults gives the modifier its
    // default.
    public static void _access$CategoryScreenList(Modifier modifier,
            flow.forum.category.CategoryPageState state, kotlin.jvm.functions.Function1 onAction, Composer composer,
            int changed, int defaults) {
        // This tests value 1 of defaults, where the text helpers test value 2. Example: defaults 1
        // selects Modifier.Companion even when a modifier is passed, while defaults 0 keeps a
        // non-null one.
        flow.forum.category.CategoryScreenKt.CategoryScreenList(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, state, onAction);
    }

}
