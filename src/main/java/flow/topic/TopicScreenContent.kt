/*
 * Draws the topic page from the Orbit view model's state and turns the view model's side effects
 * into navigation, a share chooser or the magnet dialog. TopicScreen collects TopicState and
 * passes it to two places: the app bar, chosen by whether the loaded content is a torrent, a plain
 * topic or not there yet, and TopicContent, which lists the posts. Every button hands a
 * TopicAction back to viewModel.perform. Whether the magnet dialog shows is held in a
 * MagnetDialogState remembered in the composition, not in TopicState. The OpenMagnet effect sets
 * it, and the dialog's own buttons clear it. Opening links goes through AndroidOpenLinkHandler
 * wrapped in LinkItemAction, which is given the snackbar host and an error string.
 */
package flow.topic

import androidx.compose.runtime.currentComposer
import flow.menu.`MenuScreenKt$menuItem$1`
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.AppBarContainer
import flow.designsystem.component.AppBarState
import flow.designsystem.component.Pagination
import flow.designsystem.component.Scaffold
import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.SnackbarHostStateKt
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.designsystem.component.TextButton
import flow.designsystem.theme.LocalElevations
import flow.designsystem.theme.LocaleShapes
import flow.designsystem.theme.LocaleSpaces
import flow.domain.model.LoadState
import flow.models.topic.Post
import flow.ui.component.TorrentStatus
import flow.ui.platform.AndroidOpenLinkHandler
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The topic page: its app bar, its posts page by page and the magnet dialog. The view model's side
 * effects leave through [back], [openCategory] and [openLogin]; [openSearch] is not reached from
 * this page.
 */
@Composable
fun TopicScreen(
    viewModel: TopicViewModel,
    back: () -> Unit,
    openCategory: (String) -> Unit,
    openLogin: () -> Unit,
    openSearch: (String) -> Unit,
) {
    // The context serves the share and copy helpers at the end of this file and the link handler
    // in the magnet dialog.
    val context = LocalContext.current
    // Reading the state through this delegate recomposes the screen whenever the view model
    // reduces a new TopicState.
    val state by viewModel.collectAsState()
    // Kept with remember, so the dialog's state outlives recompositions, but it is dropped when
    // the screen leaves the composition.
    val magnetDialogState = remember { MagnetDialogState() }
    // Back, OpenCategory and OpenLogin leave this screen. OpenMagnet only changes the local dialog
    // state, and Share starts a system chooser with the topic's title.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            TopicSideEffect.Back -> back()
            is TopicSideEffect.OpenCategory -> openCategory(effect.id)
            TopicSideEffect.OpenLogin -> openLogin()
            is TopicSideEffect.OpenMagnet -> magnetDialogState.state = MagnetDialogState.State.Show(effect.link)
            is TopicSideEffect.Share -> context.share(effect.topic.title)
        }
    }
    // One reference to perform, so the bar and the content receive the same callback.
    val onAction: (TopicAction) -> Unit = viewModel::perform
    // The top bar gets the scaffold's AppBarState, and the content gets only the top padding.
    Scaffold(
        topBar = { appBarState ->
            when (val content = state.topicContent) {
                is TopicContent.Torrent -> TorrentAppBar(content, state.favoriteState, appBarState, onAction)
                is TopicContent.Topic -> TopicAppBar(content, state.favoriteState, appBarState, onAction)
                // Before the topic loads, or after its load failed and left topicContent null, the
                // bar shows only a back button.
                null -> AppBarContainer(appBarState = appBarState) {
                    // Uses the same wrapper and id as TopicBar's back button, so the back buttons
                    // of all three bars act alike.
                    TextButton(text = stringResource(R.string.topic_back), onClick = `TopicScreenKt$TopicContent$1$1`(18, onAction as (Any?) -> Any?))
                }
            }
        },
    ) { padding ->
        TopicContent(state, Modifier.padding(padding.top), onAction)
    }
    // The dialog is drawn over the scaffold only while the state is Show, which carries the link
    // taken from OpenMagnet.
    when (val dialog = magnetDialogState.state) {
        MagnetDialogState.State.Hide -> Unit
        is MagnetDialogState.State.Show -> {
            // Copy and open both call hide after acting, and dismissing calls it directly, so
            // every way out returns the state to Hide.
            val hide = { magnetDialogState.state = MagnetDialogState.State.Hide }
            // rememberCoroutineScope, the composition local and stringResource may only run during
            // composition, so they are read here and not inside the click handlers.
            val open = LinkItemAction(
                AndroidOpenLinkHandler(context), dialog.link, rememberCoroutineScope(),
                SnackbarHostStateKt.LocalSnackbarHostState.current as SnackbarHostState, stringResource(R.string.topic_link_error),
            )
            MagnetDialog(
                link = dialog.link,
                onDismissRequest = hide,
                onCopyClick = { context.copy(dialog.link); hide() },
                onOpenClick = { open(); hide() },
            )
        }
    }
}

/** The app bar of a plain topic: back, its title, favourite and share. */
@Composable
fun TopicAppBar(
    topicContent: TopicContent.Topic,
    favoriteState: TopicFavoriteState,
    appBarState: AppBarState,
    onAction: (TopicAction) -> Unit,
) {
    // A plain topic adds nothing after the shared buttons, hence the empty extra slot.
    TopicBar(topicContent, favoriteState, appBarState, onAction) {}
}

/** The app bar of a torrent: as a topic's, with the magnet and download actions. */
@Composable
fun TorrentAppBar(
    topicContent: TopicContent.Torrent,
    favoriteState: TopicFavoriteState,
    appBarState: AppBarState,
    onAction: (TopicAction) -> Unit,
) {
    // A torrent's bar puts magnet and download in TopicBar's extra slot, after favourite and
    // share.
    TopicBar(topicContent, favoriteState, appBarState, onAction) {
        Row {
            // The view model posts OpenMagnet only when the torrent has a magnet link, so a click
            // on a torrent without one does nothing.
            TextButton(text = stringResource(R.string.topic_magnet), onClick = { onAction(TopicAction.MagnetClick) })
            // The view model checks sign-in first; signed out, it posts OpenLogin and the download
            // state stays as it was.
            TextButton(text = stringResource(R.string.topic_download), onClick = { onAction(TopicAction.DownloadClick) })
        }
    }
}

/**
 * Shared layout of both bars: back and title, then the category if the topic has one, then
 * favourite and share, then whatever the caller puts in extra.
 */
@Composable
private fun TopicBar(
    topicContent: TopicContent,
    favoriteState: TopicFavoriteState,
    appBarState: AppBarState,
    onAction: (TopicAction) -> Unit,
    extra: @Composable () -> Unit,
) {
    // The callback is widened to (Any?) -> Any? because the click wrappers below take that type.
    @Suppress("UNCHECKED_CAST")
    val action = onAction as (Any?) -> Any?
    val favorite = if (favoriteState.isFavorite) R.string.topic_favorite_remove else R.string.topic_favorite_add
    AppBarContainer(appBarState = appBarState) {
        Row {
            TextButton(text = stringResource(R.string.topic_back), onClick = `TopicScreenKt$TopicContent$1$1`(18, action))
            Text(text = topicContent.topic.title)
        }
        // The category button appears only when the topic has a category; its click makes the view
        // model post OpenCategory with that category's id.
        topicContent.topic.category?.let { category ->
            TextButton(text = category.name, onClick = { onAction(TopicAction.CategoryClick) })
        }
        Row {
            // The label follows favoriteState, which comes from observeFavorite. After a toggle,
            // the text flips when the observed value changes, not on the click itself.
            TextButton(text = stringResource(favorite), onClick = `TopicScreenKt$TopicContent$1$1`(17, action))
            TextButton(text = stringResource(R.string.topic_share), onClick = `TopicScreenKt$TopicContent$1$1`(23, action))
        }
        // extra is drawn last, inside the same container.
        extra()
    }
}

/** The posts loaded, keyed by id, with the page bar, under a torrent's status; a failed first load offers a retry. */
@Composable
fun TopicContent(state: TopicState, modifier: Modifier = Modifier, onAction: (TopicAction) -> Unit) {
    val posts = state.posts
    // The error page replaces the list only when the refresh failed and nothing is loaded. For
    // example, no items with an Error refresh gives the retry page, but 20 items with an Error
    // refresh keep the list.
    if (posts.loadStates.refresh is LoadState.Error && posts.items.isEmpty()) {
        Column(modifier = modifier) {
            Text(text = stringResource(R.string.topic_error))
            @Suppress("UNCHECKED_CAST")
            TextButton(text = stringResource(R.string.topic_retry), onClick = `TopicScreenKt$TopicContent$1$1`(0, onAction as (Any?) -> Any?))
        }
        // Returning here keeps the list below from being drawn under the error.
        return
    }
    // Only a torrent has a status line and a download; for a plain topic this is null and the list
    // starts with the posts.
    val torrent = (state.topicContent as? TopicContent.Torrent)?.topic
    LazyColumn(modifier = modifier) {
        if (torrent != null) {
            // Status and download share one item, so they scroll together as the list's first
            // entry.
            item {
                TorrentStatus(torrent, Modifier)
                TorrentDownload(state.remoteAsset)
            }
        }
        // Keys let the lazy list keep each row's state by identity rather than by position when
        // pages change or items shift.
        @Suppress("UNCHECKED_CAST")
        items(
            count = posts.items.size,
            key = `TopicScreenKt$TopicContent$1$invoke$$inlined$items$1`(0, posts.items, `TopicScreenKt$TopicContent$1$3`) as (Int) -> Any,
        ) { index -> PostItem(posts.items[index]) }
        // The page bar appears only with more than one page; a totalPages of 0 or 1 leaves it out.
        if (posts.totalPages > 1) {
            // Choosing a page makes the view model emit Refresh for that page on the flow the
            // posts loader reads.
            item { Pagination(posts.page, posts.totalPages) { page -> onAction(TopicAction.PageClick(page)) } }
        }
    }
}

/** Where the torrent's file download is; a downloaded file opens outside the app. */
@Composable
private fun TorrentDownload(download: DownloadState) {
    // downloadTorrent sets this state: Running while it waits, then Completed with the address or
    // with null.
    when (download) {
        // A topic never downloaded shows no line.
        DownloadState.Initial -> Unit
        DownloadState.Running -> Text(text = stringResource(R.string.topic_download_running))
        is DownloadState.Completed -> if (download.uri == null) {
            // A Completed state with no uri is shown as a failed download.
            Text(text = stringResource(R.string.topic_download_failed))
        } else {
            // As in the magnet dialog, the handler, scope, snackbar host and error text are taken
            // during composition, and a click opens the uri.
            val open = LinkItemAction(
                AndroidOpenLinkHandler(LocalContext.current), download.uri, rememberCoroutineScope(),
                SnackbarHostStateKt.LocalSnackbarHostState.current as SnackbarHostState, stringResource(R.string.topic_link_error),
            )
            TextButton(text = stringResource(R.string.topic_download_open), onClick = open)
        }
    }
}

/** A post's card: its author and date above its content (MenuScreenKt$menuItem$1 with id 14). */
@Composable
fun PostItem(post: Post, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, shape = LocaleShapes.current.small) {
        `MenuScreenKt$menuItem$1`(14, Modifier, post)(this, currentComposer, 0)
    }
}

/** The magnet link of a torrent, to open in a torrent client or to copy. */
@Composable
fun MagnetDialog(link: String, onDismissRequest: () -> Unit, onCopyClick: () -> Unit, onOpenClick: () -> Unit) {
    // The elevation value from LocalElevations is wrapped as a Dp for the surface.
    Surface(shape = LocaleShapes.current.large, tonalElevation = androidx.compose.ui.unit.Dp(LocalElevations.current.large)) {
        Column(modifier = Modifier.padding(LocaleSpaces.current.large)) {
            Text(text = stringResource(R.string.topic_magnet))
            Text(text = link)
            Row {
                TextButton(text = stringResource(R.string.topic_magnet_open), onClick = onOpenClick)
                TextButton(text = stringResource(R.string.topic_magnet_copy), onClick = onCopyClick)
                TextButton(text = stringResource(R.string.topic_magnet_close), onClick = onDismissRequest)
            }
        }
    }
}

private fun Context.share(text: String) {
    // text/plain with EXTRA_TEXT is the standard form for sharing text; the chooser gets no title.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an activity.
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

private fun Context.copy(text: String) {
    // The text goes onto the clipboard as plain text; the !! throws if the system returns no
    // clipboard service.
    getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(text, text))
}
