/*
 * Static adapters for the design-system surfaces, buttons and list rows, for the navigation,
 * account, login and connection composables, and for the post renderers. They forward to the app's
 * plain functions without the composer and changed arguments. A set bit in defaults replaces the
 * matching parameter with its default, and most adapters also treat a null modifier as
 * Modifier.Companion. Two surfaces read theme colors from the composer to fill their color
 * defaults. Also here: a task factory for an already-known result and an entry-point lookup on a
 * component holder.
 */
package coil.util;

import java.util.List;
import flow.ui.component.VisibilityState;
import flow.account.AccountViewModel;
import flow.connection.ConnectionsState;
import flow.connection.ConnectionsViewModel;
import flow.domain.model.endpoint.EndpointStatus;
import flow.login.LoginState;
import flow.models.auth.AuthState;
import flow.navigation.model.NavigationAnimations;
import flow.navigation.model.NavigationGraphBuilderImpl;
import kotlin.jvm.functions.Function1;
import me.melrovex.app.navigation.MobileNavigationKt$addForum$1$2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import flow.designsystem.component.SurfaceKt;
import flow.designsystem.component.TextKt;
import flow.designsystem.theme.AppColors;
import flow.designsystem.theme.AppColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.tasks.zzw;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Static members that R8 gathered here from the app and its libraries.
 */
public final class _Logs {
    // A task that is already complete with this result.
    public static zzw forResult(Object result) {
        // The task is built directly around the result, with no executor or callback involved.
        return new zzw(result);
    }

    // The entry point of a component holder, such as an activity: its generated component.
    public static <T> T get(Class<T> entryPoint, Object componentManager) {
        // componentManager must be a GeneratedComponentManager, and its component must implement
        // entryPoint, or a ClassCastException follows.
        return entryPoint.cast(((GeneratedComponentManager) componentManager).generatedComponent());
    }


    // The design system's Surface in compiled form: a set bit of defaults gives that parameter its
    // default, whatever is passed.
    public static void Surface_T9BRK9s(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        // The theme colors are read on every call, even when bits 4 and 8 are clear and the passed
        // colors win.
        AppColors colors = (AppColors) composer.consume(AppColorsKt.LocalColors);
        // Bits by value: 1 modifier, 2 shape, 4 color, 8 contentColor, 16 tonal elevation, 32
        // shadow elevation, 64 border. For example, defaults 6 gives a rectangle shape and the
        // theme's surface color, while the rest pass as given. Colors arrive as packed longs and
        // are boxed into Color.
        SurfaceKt.Surface(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 2) != 0 ? GraphicsKt.getRectangleShape() : shape,
                (defaults & 4) != 0 ? colors.getSurface() : new Color(color),
                (defaults & 8) != 0 ? colors.getOnSurface() : new Color(contentColor),
                new Dp((defaults & 16) != 0 ? 0f : tonalElevation),
                new Dp((defaults & 32) != 0 ? 0f : shadowElevation),
                (defaults & 64) != 0 ? null : border,
                scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    // Unit is returned to match the content's Kotlin function type.
                    return Unit.INSTANCE;
                });
    }

    // The design system's TextButton in compiled form.
    public static void TextButton_yrwZFoE(String text, Modifier modifier, Object onClick, Composer composer, int changed,
            int defaults) {
        // Bit 2 guards the modifier because text takes the first slot.
        TextKt.TextButton(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (Function0) onClick);
    }

    // The category selection's list item: its text and a slot (the tri-state check).
    public static void _access$CategoryListItem(Modifier modifier, String text, Object slot, PaddingValues contentPadding,
            Composer composer, int changed, int defaults) {
        // The modifier is used as given, even when null, and contentPadding is not read. The row
        // starts at the left edge and centers its children vertically.
        androidx.compose.foundation.layout.LayoutsKt.Row(modifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getCenterVertically(), scope -> {
                    // The text is laid down before the slot, so the check sits after it in the
                    // row.
                    TextKt.Text(text, androidx.compose.ui.text.style.TextAlign.Start);
                    ((Function2) slot).invoke(composer, 0);
                    return Unit.INSTANCE;
                });
    }

    // The design system's clickable Surface in compiled form.
    public static void Surface_o_FOJdg(Modifier modifier, Object onClick, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, BorderStroke border, Object interactionSource, Object content,
            Composer composer, int changed, int changed1, int defaults) {
        // As in the plain surface, the theme is consulted for the color defaults.
        AppColors colors = (AppColors) composer.consume(AppColorsKt.LocalColors);
        // Bits shift by one from the plain surface because onClick takes slot 2: 1 modifier, 4
        // enabled, 8 shape, 16 color, 32 contentColor, 64 and 128 the elevations, 256 border. A
        // set enabled bit forces true, so enabled false with defaults 4 still yields an enabled
        // surface. A null interactionSource gets a fresh one on each call.
        SurfaceKt.Surface(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (Function0) onClick,
                (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 || shape == null ? GraphicsKt.getRectangleShape() : shape,
                (defaults & 16) != 0 ? colors.getSurface() : new Color(color),
                (defaults & 32) != 0 ? colors.getOnSurface() : new Color(contentColor),
                new Dp((defaults & 64) != 0 ? 0f : tonalElevation),
                new Dp((defaults & 128) != 0 ? 0f : shadowElevation),
                (defaults & 256) != 0 ? null : border,
                interactionSource == null ? new androidx.compose.foundation.interaction.MutableInteractionSourceImpl()
                        : (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                scope -> {
                    ((Function3) content).invoke(scope, composer, 0);
                    // Unit is returned to match the content's Kotlin function type.
                    return Unit.INSTANCE;
                });
    }

    // The navigation, account, login and connections composables in compiled form.
    public static void BottomNavigation(List items, Object selected, Object onClick, Composer composer, int changed) {
        // selected and onClick are cast to Function1; any other type throws ClassCastException
        // here.
        flow.navigation.ui.NavigationKt.BottomNavigation(items, (Function1) selected, (Function1) onClick);
    }

    public static void addCategory(NavigationGraphBuilderImpl impl, flow.navigation.ui.MobileNavigationKt$NestedMobileNavigation$1 back,
            MobileNavigationKt$addForum$1$2 openCategory, Function0 openLogin, Function1 openSearch, Function1 openTopic,
            List deepLinks, NavigationAnimations animations) {
        // All arguments pass unchanged to the forum graph's category destination.
        me.melrovex.app.navigation.ForumNavigationKt.addCategory(impl, back, openCategory, openLogin, openSearch, openTopic, deepLinks, animations);
    }

    public static void AccountItem(Modifier modifier, AccountViewModel viewModel, Function0 onLoginClick, Composer composer,
            int changed, int defaults) {
        // Bit 2 sends null in place of the view model; bit 1 or a null modifier gives
        // Modifier.Companion.
        flow.account.AccountKt.AccountItem((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 2) != 0 ? null : viewModel, onLoginClick);
    }

    public static void AccountItem(Modifier modifier, AuthState state, Function1 onAction, Composer composer, int changed,
            int defaults) {
        // Only bit 1 is read; state and onAction pass unchanged.
        flow.account.AccountKt.AccountItem((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, state, onAction);
    }

    public static void LoginButton(Modifier modifier, LoginState state, Function0 onClick, Composer composer, int changed,
            int defaults) {
        // Only bit 1 is read; state and onClick pass unchanged.
        flow.login.LoginKt.LoginButton((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, state, onClick);
    }

    public static void ConnectionsList(ConnectionsViewModel viewModel, Composer composer, int changed) {
        // This overload takes the view model, and the next one takes a state with an action
        // callback.
        flow.connection.ConnectionsKt.ConnectionsList(viewModel);
    }

    public static void ConnectionsList(ConnectionsState state, Function1 onAction, Composer composer, int changed) {
        flow.connection.ConnectionsKt.ConnectionsList(state, onAction);
    }

    public static void AddConnectionItem(ConnectionsState state, Function1 onAction, Composer composer, int changed) {
        // The state and callback go straight to the add-connection row.
        flow.connection.ConnectionsKt.AddConnectionItem(state, onAction);
    }

    public static void ConnectionStatusIcon(EndpointStatus status, Composer composer, int changed) {
        // Only the status reaches the icon.
        flow.connection.ConnectionsKt.ConnectionStatusIcon(status);
    }

    // The post renderers in compiled form; a set bit 2 of defaults (or null) gives the default modifier.
    private static Modifier postModifier(Modifier modifier, int defaults) {
        // For example, defaults 2 gives Modifier.Companion, while defaults 1 keeps the given
        // modifier.
        return (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
    }

    public static void Post(int changed, int defaults, Composer composer, Modifier modifier, flow.models.topic.Content content) {
        // The adapters from here through TextContent share one argument order and one bit 2 rule
        // for the modifier.
        flow.topic.PostContentRenderingKt.Post(content, postModifier(modifier, defaults));
    }

    public static void Content(int changed, int defaults, Composer composer, Modifier modifier, flow.models.topic.Content content) {
        flow.topic.PostContentRenderingKt.Content(content, postModifier(modifier, defaults));
    }

    public static void Content(java.util.List children, Modifier modifier, Composer composer, int changed, int defaults) {
        // The list is cast unchecked to content children; defaults is not read, and only a null
        // modifier becomes Modifier.Companion.
        flow.topic.PostContentRenderingKt.Content((java.util.List<? extends flow.models.topic.Content>) children,
                modifier == null ? Modifier.Companion : modifier);
    }

    public static void Box(int changed, int defaults, Composer composer, Modifier modifier, flow.models.topic.Content content) {
        flow.topic.PostContentRenderingKt.Box(content, postModifier(modifier, defaults));
    }

    public static void Code(int changed, int defaults, Composer composer, Modifier modifier, flow.models.topic.Content content) {
        flow.topic.PostContentRenderingKt.Code(content, postModifier(modifier, defaults));
    }

    public static void TextContent(int changed, int defaults, Composer composer, Modifier modifier, flow.models.topic.Content content) {
        flow.topic.PostContentRenderingKt.TextContent(content, postModifier(modifier, defaults));
    }

    public static void Align(flow.models.topic.TextAlignment alignment, flow.models.topic.Content content, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // defaults is not read here; only null turns into Modifier.Companion.
        flow.topic.PostContentRenderingKt.Align(alignment, content, modifier == null ? Modifier.Companion : modifier);
    }

    public static void Image(int changed, Composer composer, String src) {
        // Only src reaches the image.
        flow.topic.PostContentRenderingKt.Image(src);
    }

    public static void PostContent(flow.models.topic.Content content, Composer composer, int changed) {
        // The content goes to PostContent with no modifier.
        flow.topic.PostContentRenderingKt.PostContent(content);
    }

    // The expandable category row in compiled form.
    public static void ExpandableCategoryListItem(Modifier modifier, String text, boolean expanded, PaddingValues contentPadding,
            Object onClick, Composer composer, int changed, int defaults) {
        // Bit 1 or null gives Modifier.Companion. contentPadding is not forwarded.
        flow.ui.component.ExpandableCategoryListItemKt.ExpandableCategoryListItem(
                (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, text, expanded, (Function0) onClick);
    }

    // The design system's PagesScreen in compiled form: a set bit of defaults gives that parameter
    // its default.
    public static void PagesScreen(java.util.List pages, Modifier modifier, Function2 actions, Composer composer, int changed,
            int defaults) {
        // Bit 4 or null actions selects the shared default bar lambda; otherwise the given actions
        // are used.
        Function2 bar = (defaults & 4) != 0 || actions == null
                ? flow.designsystem.component.ComposableSingletons$PagesScreenKt.lambda_1 : actions;
        flow.designsystem.component.PagesKt.PagesScreen(pages,
                (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                () -> {
                    // The chosen bar is wrapped so it runs with this composer and changed 0
                    // whenever the screen invokes it.
                    bar.invoke(composer, 0);
                    return Unit.INSTANCE;
                });
    }

    // The search results' author dialog in compiled form; the topic screen shows it too.
    public static void AuthorDialog(VisibilityState visibility, flow.models.topic.Author author, Function0 onDismissRequest,
            Function1 onSubmit, Composer composer, int changed) {
        // All four arguments pass unchanged; the same dialog serves both screens.
        flow.search.result.SearchResultScreenKt.AuthorDialog(visibility, author, onDismissRequest, onSubmit);
    }

    // The results filter bar's item in compiled form.
    public static void FilterBarItemContent(androidx.compose.foundation.layout.RowScope scope, Modifier modifier, Object onClick, Object content,
            Composer composer, int changed, int defaults) {
        // Bit 1 or null gives Modifier.Companion. The content is re-invoked with the row scope the
        // item supplies.
        flow.search.result.SearchResultScreenKt.FilterBarItemContent(scope, (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (Function0) onClick, row -> {
                    ((Function3) content).invoke(row, composer, 0);
                    return Unit.INSTANCE;
                });
    }
}
