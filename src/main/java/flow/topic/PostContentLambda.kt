/*
 * Replays one of ten calls from captured arguments chosen by classId; the three constructors only
 * reorder parameters before filling the same slots. Most branches cast content and modifier to the
 * callee's types and send changed with bit 0 set. The item-provider branches 1 to 3 instead pass
 * changed as a plain value and set the bit on default. Branch 5 does its own drawing: per page it
 * remembers a click handler keyed on the callback and index, builds optional label and icon
 * content, and calls Tab.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.topic

import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import coil.size._Sizes
import coil.util._Bitmaps
import coil.util._Logs
import com.google.accompanist.permissions.MutablePermissionState
import flow.designsystem.component.`AppBarKt$TabAppBar$1$2$1$1$1`
import flow.designsystem.component.`AppBarKt$TabAppBar$1$2$1$2$1`
import flow.designsystem.component.Page
import flow.designsystem.component.ScaffoldKt
import flow.models.topic.Post
import flow.models.topic.Torrent
import flow.ui.component.StatusItem
import flow.designsystem.utils.ExceptionsKt
import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody

/**
 * Recomposition callback shared by several composables; [classId] selects the
 * composable that is called again. Class id 5 draws the tabs of a tab app bar.
 */
class PostContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Values 0 to 8 each choose one branch; 9 and any other value draw TorrentStatus.
     */
    @JvmField val classId: Int
    @JvmField val modifier: Any?
    @JvmField val content: Any?
    @JvmField val changed: Int
    @JvmField val default: Int

    /**
     * All three constructors take the class id from the caller and store into the same four slots;
     * they differ only in parameter order and in this one typing modifier as Modifier.
     */
    constructor(modifier: Modifier, content: Any?, changed: Int, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.default = default
    }

    constructor(content: Any?, changed: Int, modifier: Any?, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.content = content
        this.changed = changed
        this.modifier = modifier
        this.default = default
    }

    constructor(content: Any?, modifier: Any?, changed: Int, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.default = default
    }

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Only branch 5 reads flags. The others rebuild their flags from changed or default, so
     * changed 2 is sent as updateChangedFlags(3).
     */
    fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> _Logs.Content(
                content as List<*>?, modifier as Modifier?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            // content must be the provider itself and is cast without a null check; changed is
            // passed as an ordinary argument and modifier uncast.
            1 -> (content as LazyListItemProviderImpl).Item(
                changed, modifier, composer, _Bitmaps.updateChangedFlags(default or 1),
            )
            2 -> (content as LazyGridItemProviderImpl).Item(
                changed, modifier, composer, _Bitmaps.updateChangedFlags(default or 1),
            )
            3 -> (content as PagerLazyLayoutItemProvider).Item(
                changed, modifier, composer, _Bitmaps.updateChangedFlags(default or 1),
            )
            4 -> RequestBody.PermissionLifecycleCheckerEffect(
                content as MutablePermissionState?, modifier as Lifecycle.Event?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            5 -> {
                // Skips the whole tab row when flags masked with 0xb equal 2 and the composer is
                // skipping; flags 3 always draws.
                if ((flags and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // content holds the pages, changed the selected index and modifier the selection callback
                val onPageSelected = modifier as Function1<*, *>?
                (content as List<*>).forEachIndexed { index, item ->
                    val page = item as Page
                    // With three pages and changed 2, only the third tab is selected, and a value
                    // outside the indices, such as -1, selects none. An empty list draws no tabs,
                    // while a null content throws on the cast.
                    val selected = changed == index
                    val impl = composer as ComposerImpl
                    // The fixed group key and the end call below keep the remembered handler in
                    // its own replaceable group, which each tab in the loop opens again.
                    impl.startReplaceableGroup(511388516)
                    val key: Any = index
                    // The handler is rebuilt when the selection callback or the index changed;
                    // otherwise the stored one is reused.
                    val invalid = impl.changed(onPageSelected) or impl.changed(key)
                    var onClick = impl.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, as on the
                    // first composition.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = `AppBarKt$TabAppBar$1$2$1$1$1`(onPageSelected, index, 0)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.end(false)
                    val onClickAction = onClick as Function0<*>
                    // A page without a label resource gets no text content, and one without an
                    // icon gets no icon content, so Tab receives null for that slot.
                    val text = if (page.labelResId != null) {
                        _Sizes.composableLambda(impl, -1186794136, `AppBarKt$TabAppBar$1$2$1$2$1`(page, 0))
                    } else {
                        null
                    }
                    val icon = if (page.icon != null) {
                        _Sizes.composableLambda(impl, 2119530049, `AppBarKt$TabAppBar$1$2$1$2$1`(page, 1))
                    } else {
                        null
                    }
                    // Tab gets the selection, the remembered handler and the optional text and
                    // icon; the other arguments are fixed constants.
                    TabKt.Tab_wqdebIU(selected, onClickAction, null, false, text, icon, 0L, 0L, null, impl, 0, 460)
                }
            }
            6 -> ScaffoldKt.Scaffold(
                content as Function2<*, *, *>?, modifier as Function3<*, *, *, *>?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            7 -> _Sizes.`_access$PostItem`(
                content as Post?, modifier as Modifier?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            8 -> ExceptionsKt.`_access$StatusItem`(
                modifier as Modifier?, content as StatusItem?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
            else -> ExceptionsKt.TorrentStatus(
                modifier as Modifier?, content as Torrent?, composer,
                _Bitmaps.updateChangedFlags(changed or 1), default,
            )
        }
    }
}
