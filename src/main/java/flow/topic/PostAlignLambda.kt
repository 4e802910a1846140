/*
 * Holds the arguments of one deferred call in six untyped slots and replays it when invoked with a
 * Composer and an integer. The constructors only fix parameter order and static types before
 * filling the same fields. Two of them hard-code the class id (1 and 2), and the rest take it from
 * the caller. invoke casts each slot back to the type the chosen branch needs, so a caller must
 * fill the slots that branch reads or the cast throws. Most branches send changed with bit 0 set,
 * while branches 1 and 2 pass changed as a plain argument and set the bit on default instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.topic

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import coil.size._Sizes
import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._Logs
import flow.account.AccountViewModel
import flow.designsystem.component.AppBarState
import flow.forum.category.CategoryPageState
import flow.login.LoginState
import flow.models.auth.AuthState
import flow.models.search.Filter
import flow.models.search.Search
import flow.models.topic.Content
import flow.models.topic.TextAlignment
import flow.navigation.NavigationController
import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody
import okio.Okio
import okio.Utf8
import org.orbitmvi.orbit.ContainerHost

/**
 * Recomposition callback shared by several composables; [classId] selects the
 * composable that is called again with the captured arguments.
 */
class PostAlignLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke: 0 to 17 each name one call, and any other value falls through
     * to collectSideEffect.
     */
    @JvmField val classId: Int
    /**
     * The slots alignment, content, modifier and changed are reused per branch, so a slot's name
     * does not say what it carries; branch 6, for example, reads a Function0 from alignment and a
     * DialogProperties from content.
     */
    @JvmField val alignment: Any?
    @JvmField val content: Any?
    @JvmField val changed: Int
    @JvmField val modifier: Any?
    @JvmField val default: Int

    /**
     * Always builds branch 1: the item provider goes into alignment, content and modifier are
     * passed on uncast, changed is an ordinary argument, and default becomes the flags value.
     */
    constructor(provider: LazyLayoutItemProvider, content: Any?, changed: Int, modifier: Any?, default: Int) : super(2) {
        this.classId = 1
        this.alignment = provider
        this.content = content
        this.changed = changed
        this.modifier = modifier
        this.default = default
    }

    /**
     * Lets the caller pick the class id; it differs from the constructor taking alignment first
     * only in parameter order, and the fields end up the same.
     */
    constructor(
        modifier: Modifier,
        alignment: Any?,
        content: Function<*>,
        changed: Int,
        default: Int,
        classId: Int,
    ) : super(2) {
        this.classId = classId
        this.modifier = modifier
        this.alignment = alignment
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * Always builds branch 2, where changed is an ordinary argument, content must be the pinned
     * item list and modifier a two-argument function.
     */
    constructor(
        alignment: Any?,
        changed: Int,
        content: LazyLayoutPinnedItemList,
        modifier: Function2<*, *, *>,
        default: Int,
    ) : super(2) {
        this.classId = 2
        this.alignment = alignment
        this.changed = changed
        this.content = content
        this.modifier = modifier
        this.default = default
    }

    constructor(
        alignment: Any?,
        modifier: Modifier,
        content: Function<*>,
        changed: Int,
        default: Int,
        classId: Int,
    ) : super(2) {
        this.classId = classId
        this.alignment = alignment
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * Untyped form for branches whose slots are not a Modifier plus a function, such as 17, where
     * alignment and content are both strings.
     */
    constructor(
        alignment: Any?,
        content: Any?,
        modifier: Any?,
        changed: Int,
        default: Int,
        classId: Int,
    ) : super(2) {
        this.classId = classId
        this.alignment = alignment
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.default = default
    }

    /**
     * Entry point through the generic Function2 interface; p1 must be a Composer and p2 a number,
     * or the casts throw before any branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * The flags argument is not read; every flags value sent on is rebuilt from the captured
     * changed or default. Only the fallback for unknown ids sends changed or 1 without passing it
     * through updateChangedFlags.
     */
    fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            // Setting bit 0 turns changed 6 into 7 and leaves 7 as 7 before updateChangedFlags.
            // The nullable casts let null slots pass through, but a slot holding another type
            // throws ClassCastException.
            0 -> _Logs.Align(
                alignment as TextAlignment?, content as Content?, modifier as Modifier?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            // Here changed is forwarded as is and default carries the flags, so default 4 is sent
            // as updateChangedFlags(5).
            1 -> _Bitmaps.`_access$SkippableItem_JVlU9Rs`(
                alignment as LazyLayoutItemProvider?, content, changed, modifier, composer,
                _Bitmaps.updateChangedFlags(default or 1),
            )
            2 -> _Bitmaps.LazyLayoutPinnableItem(
                alignment, changed, content as LazyLayoutPinnedItemList?, modifier as Function2<*, *, *>?, composer,
                _Bitmaps.updateChangedFlags(default or 1),
            )
            3 -> Utf8.FadeInFadeOutWithScale(
                alignment as SnackbarHostState.SnackbarDataImpl?, modifier as Modifier?,
                content as Function3<*, *, *, *>?, composer, _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            4 -> Utf8.SnackbarHost(
                alignment as SnackbarHostState?, modifier as Modifier?, content as Function3<*, *, *, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            5 -> LayoutKt.SubcomposeLayout(
                alignment as SubcomposeLayoutState?, modifier as Modifier?, content as Function2<*, *, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            6 -> Okio.Dialog(
                alignment as Function0<*>?, content as DialogProperties?, modifier as Function2<*, *, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            7 -> _Logs.AccountItem(
                modifier as Modifier?, alignment as AccountViewModel?, content as Function0<*>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            // Shares the name of branch 7, but the AuthState and Function1 casts select a
            // different overload than the AccountViewModel and Function0 of branch 7.
            8 -> _Logs.AccountItem(
                modifier as Modifier?, alignment as AuthState?, content as Function1<*, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            9 -> DrawableUtils.AppBarContainer(
                modifier as Modifier?, alignment as AppBarState?, content as Function3<*, *, *, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            10 -> _Logs.PagesScreen(
                alignment as List<*>?, modifier as Modifier?, content as Function2<*, *, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            11 -> _Sizes.`_access$CategoryScreenList`(
                modifier as Modifier?, alignment as CategoryPageState?, content as Function1<*, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            12 -> _Logs.LoginButton(
                modifier as Modifier?, alignment as LoginState?, content as Function0<*>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            13 -> DrawableUtils.NavigationHost(
                modifier as Modifier?, alignment as NavigationController?, content as Function1<*, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            14 -> RequestBody.`_access$Search`(
                alignment as Search?, modifier as Modifier?, content as Function0<*>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            15 -> DrawableUtils.`_access$SearchTextItem`(
                alignment as Filter?, modifier as Modifier?, content as Function0<*>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            16 -> _Sizes.`_access$TopicContent`(
                alignment as TopicState?, modifier as Modifier?, content as Function1<*, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            // Both strings come from alignment and content, so their order in the constructor call
            // decides which is which.
            17 -> Okio.RemoteImage(
                alignment as String?, content as String?, modifier as Modifier?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            else -> Okio.collectSideEffect(
                alignment as ContainerHost<*, *>?, content as Lifecycle.State?, modifier as Function2<*, *, *>?,
                composer, changed or 1, default,
            )
        }
    }
}
