/*
 * Gives static entry points for callers that pass a composer plus changed and default flag
 * integers. Each drops those extras and calls the typed composable, filling a null modifier with
 * plain Modifier. Untyped lists and functions are cast to the types the target needs.
 */
package flow.designsystem.utils

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import flow.designsystem.component.Divider

import flow.ui.component.StatusItemWithIcon

import okio.Utf8

/**
 * Static members that R8 gathered in a holder named like the standard library's, in the
 * compiled forms their callers use.
 */
object ExceptionsKt {
    /**
     * The tint arrives as a packed Long and is rebuilt into a Color before the call.
     */
    @JvmStatic
    fun StatusItemWithIcon_Bx497Mc(
        icon: Utf8,
        contentDescription: String,
        text: String,
        tint: Long,
        composer: Composer?,
        changed: Int,
    ) = StatusItemWithIcon(icon, contentDescription, text, Color(tint))

    // ---- common design system ----
    @JvmStatic
    fun Divider_iJQMabo(modifier: Modifier?, composer: Composer?, changed: Int) = Divider(modifier ?: Modifier)

    // ---- topic: a torrent's status line in compiled form ----
    @JvmStatic
    fun TorrentStatus(modifier: Modifier?, torrent: flow.models.topic.Torrent?, composer: Composer?, changed: Int, default: Int) =
        flow.ui.component.TorrentStatus(torrent!!, modifier ?: Modifier)

    /**
     * item must not be null: the !! throws NullPointerException, as TorrentStatus does for a null
     * torrent.
     */
    @JvmStatic
    fun `_access$StatusItem`(modifier: Modifier?, item: flow.ui.component.StatusItem?, composer: Composer?, changed: Int, default: Int) =
        flow.ui.component.StatusItem(item!!, modifier ?: Modifier)

    // ---- search: category selection in compiled form ----
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CategorySelectionScreen(viewModel: flow.search.result.categories.CategorySelectionViewModel, selectedCategories: List<*>?, onSelect: Function1<*, *>, onRemove: Function1<*, *>, composer: Composer?, changed: Int) =
        flow.search.result.categories.CategorySelectionScreen(
            viewModel, selectedCategories as List<flow.models.forum.Category>?,
            onSelect as (List<flow.models.forum.Category>) -> Unit, onRemove as (List<flow.models.forum.Category>) -> Unit,
        )

    /**
     * Like the overload above, without the view model; a null or non-function onSelect or onRemove
     * fails its cast at once, while the list's element type is only checked when an element is
     * used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CategorySelectionScreen(selectedCategories: List<*>?, onSelect: Any?, onRemove: Any?, composer: Composer?, changed: Int) =
        flow.search.result.categories.CategorySelectionScreen(
            selectedCategories as List<flow.models.forum.Category>?,
            onSelect as (List<flow.models.forum.Category>) -> Unit, onRemove as (List<flow.models.forum.Category>) -> Unit,
        )
}
