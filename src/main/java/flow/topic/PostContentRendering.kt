/*
 * Renders a post's content tree as composables. Post starts the walk and Content dispatches on
 * node type: columns and rows recurse into their children, text is drawn directly, and every other
 * node goes to PostContent, which picks a renderer for each formatting kind. Renderers call
 * Content again for their inner nodes, so nesting in the tree becomes nesting in the layout.
 * Several renderers pass their drawing to lambda classes built with a number and the node, such as
 * QuoteContent, PostBoxScopeLambda, PostCodeLambda and ImageContent. Images come from Coil's
 * app-wide loader on the IO dispatcher and are held in composition state keyed by their address.
 */
package flow.topic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import flow.designsystem.component.Divider
import flow.designsystem.component.Surface
import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.SnackbarHostStateKt
import flow.designsystem.component.Text
import flow.designsystem.theme.LocaleShapes
import flow.designsystem.theme.LocaleSizes
import flow.designsystem.theme.LocaleSpaces
import flow.models.topic.Content
import flow.models.topic.ContentColumn
import flow.models.topic.ContentRow
import flow.models.topic.`PostContent$Align`
import flow.models.topic.`PostContent$Bold`
import flow.models.topic.`PostContent$Box`
import flow.models.topic.`PostContent$Code`
import flow.models.topic.`PostContent$Color`
import flow.models.topic.`PostContent$Crossed`
import flow.models.topic.`PostContent$Divider`
import flow.models.topic.`PostContent$Image`
import flow.models.topic.`PostContent$Italic`
import flow.models.topic.`PostContent$Link`
import flow.models.topic.`PostContent$PostList`
import flow.models.topic.`PostContent$Quote`
import flow.models.topic.`PostContent$Size`
import flow.models.topic.`PostContent$Spoiler`
import flow.models.topic.`PostContent$Underscore`
import flow.models.topic.Text
import flow.models.topic.TextAlignment
import flow.ui.component.VisibilityState
import flow.ui.platform.AndroidOpenLinkHandler
import me.melrovex.app.R
import androidx.compose.foundation.layout.Box as LayoutBox
import androidx.compose.foundation.Image as BitmapImage
import android.graphics.Bitmap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import coil.Coil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A post's body: its content tree, top to bottom. */
@Composable
fun Post(content: Content, modifier: Modifier = Modifier) {
    Column(modifier = modifier) { Content(content) }
}

/** One node of a post: columns and rows lay out their children, text runs are text, the rest is drawn by PostContent. */
@Composable
fun Content(content: Content, modifier: Modifier = Modifier) {
    // The layout and text cases must come before else; every other node, including kinds
    // PostContent does not list, ends up in PostContent, and unlisted kinds draw as an empty
    // full-width box.
    when (content) {
        is ContentColumn -> Content(content.children, modifier)
        is ContentRow -> Row(modifier = modifier) { content.children.forEach { Content(it) } }
        is Text -> TextContent(content, modifier)
        else -> LayoutBox(modifier = modifier) { PostContent(content) }
    }
}

/** Nodes one under the other. */
@Composable
fun Content(children: List<Content>, modifier: Modifier = Modifier) {
    Column(modifier = modifier) { children.forEach { Content(it) } }
}

/** A run of text. */
@Composable
fun TextContent(content: Content, modifier: Modifier = Modifier) {
    // A node that is not a Text throws ClassCastException here.
    LayoutBox(modifier = modifier) { Text(text = (content as Text).value) }
}

/** A formatting node of a post. Styled spans draw their inner content; the stand-in runtime keeps no text styles. */
@Composable
fun PostContent(content: Content) {
    // Read once, then passed to every QuoteContent lambda below.
    val composer = currentComposer
    when (content) {
        is `PostContent$Align` -> Align(content.alignment, content.content)
        is `PostContent$Box` -> Box(content.content)
        is `PostContent$Code` -> Code(content)
        is `PostContent$Quote` -> Column {
            // A null title draws nothing above the quote.
            content.title?.let { Text(text = it) }
            // The quote's inner content goes to QuoteContent with 0.
            QuoteContent(0, content.content)(composer, 0)
        }
        is `PostContent$Spoiler` -> Spoiler(content)
        is `PostContent$Image` -> Image(content.src)
        is `PostContent$Link` -> Link(content)
        is `PostContent$PostList` -> PostList(content.content)
        is `PostContent$Bold` -> QuoteContent(1, content)(composer, 0)
        is `PostContent$Color` -> QuoteContent(2, content)(composer, 0)
        is `PostContent$Crossed` -> QuoteContent(3, content)(composer, 0)
        is `PostContent$Italic` -> QuoteContent(4, content)(composer, 0)
        is `PostContent$Size` -> QuoteContent(5, content)(composer, 0)
        is `PostContent$Underscore` -> QuoteContent(6, content)(composer, 0)
        is `PostContent$Divider` -> Divider()
        // A Spacer only takes room.
        else -> LayoutBox(modifier = Modifier.fillMaxWidth()) {}
    }
}

/** [content] placed in its line by [alignment]. */
@Composable
fun Align(alignment: TextAlignment, content: Content, modifier: Modifier = Modifier) {
    // Example: Center becomes CenterHorizontally, Right becomes End, and Left or any other value
    // becomes Start.
    val horizontal = when (alignment) {
        TextAlignment.Center -> Alignment.CenterHorizontally
        TextAlignment.Right -> Alignment.End
        else -> Alignment.Start
    }
    // fillMaxWidth gives the column the line's full width; a column that only wrapped its content
    // would leave the alignment nothing to act on.
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = horizontal) { Content(content) }
}

/** [content] framed in a surface with medium padding. */
@Composable
fun Box(content: Content, modifier: Modifier = Modifier) {
    // The frame uses the theme's small shape.
    Surface(modifier = modifier, shape = LocaleShapes.current.small) {
        // Drawn by PostBoxScopeLambda with 0, inside the surface's scope.
        PostBoxScopeLambda(0, content)(this, currentComposer, 0)
    }
}

/** A code block: its title, then its text in a box. */
@Composable
fun Code(code: Content, modifier: Modifier = Modifier) {
    // A node that is not a Code throws ClassCastException; after this line, code is used as a
    // Code.
    code as `PostContent$Code`
    Column(modifier = modifier) {
        code.title?.let { Text(text = it) }
        // The code text is drawn by PostCodeLambda with 0, 0, a plain Modifier and the inner
        // content.
        PostCodeLambda(0, 0, Modifier, code.content)(currentComposer, 0)
    }
}

/** A spoiler: its title, which shows or hides its content. */
@Composable
fun Spoiler(spoiler: `PostContent$Spoiler`) {
    // Starts hidden and survives recomposition; remember has no key, so a different spoiler drawn
    // at the same place keeps the old visibility.
    val visibility = remember { VisibilityState(false) }
    Column {
        // With 0, this callback flips visibility.visible on each call.
        val toggle = remember { `PostKt$Spoiler$1$1$1$1`(visibility, 0) }
        // A null title shows an empty text that still toggles.
        Surface(onClick = { toggle() }) { Text(text = spoiler.title ?: "") }
        AnimatedVisibility(visible = visibility.visible) {
            // Drawn by PostBoxScopeLambda with 2, inside the AnimatedVisibility scope.
            PostBoxScopeLambda(2, spoiler.content)(this, currentComposer, 0)
        }
    }
}

/** A link: its content, which opens [link]'s address; one that can't be opened shows a snackbar. */
@Composable
fun Link(link: `PostContent$Link`) {
    val context = LocalContext.current
    // Remembered without a key, so it keeps the first context it saw.
    val openLinkHandler = remember { AndroidOpenLinkHandler(context) }
    // The composition local must hold a SnackbarHostState, or the cast throws.
    val snackbarState = SnackbarHostStateKt.LocalSnackbarHostState.current as SnackbarHostState
    // A new click action is built on every recomposition, from the link address, a scope tied to
    // this composition, the snackbar state and the error text resolved now.
    val onClick = LinkItemAction(
        openLinkHandler, link.src, rememberCoroutineScope(), snackbarState, stringResource(R.string.topic_link_error),
    )
    // A null interaction source and indication mean the link shows no press feedback.
    LayoutBox(modifier = Modifier.clickable(null, null, onClick = onClick)) { Content(link.content) }
}

/** A list: each item after a bullet. */
@Composable
fun PostList(content: Content) {
    // Example: a ContentColumn with three children gives three bulleted rows, and any other node
    // gives one bulleted row holding that node.
    val items = (content as? ContentColumn)?.children ?: listOf(content)
    Column {
        items.forEach { item ->
            Row {
                Text(text = "•")
                // Each item is padded by the theme's small spacing.
                Content(item, Modifier.padding(LocaleSpaces.current.small))
            }
        }
    }
}

/** A post image in a card, described by its address. */
@Composable
fun Image(src: String) {
    // Drawn by ImageContent with the address, 0 and 5.
    ImageContent(src, 0, 5)(currentComposer, 0)
}

/** A user's avatar in the avatar size. */
@Composable
fun Avatar(url: String?) {
    // A null url makes loadImage fail, so only the empty placeholder of the avatar size shows.
    RemoteImage(src = url, contentDescription = null, modifier = Modifier.size(LocaleSizes.current.medium))
}

/** An image from [src] once the app's image loader has it; until then, or if it fails, a placeholder carries [contentDescription]. */
@Composable
fun RemoteImage(src: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    // Loading (null) and failure both fall through to the placeholder.
    val image = loadImage(src)?.getOrNull()
    if (image != null) {
        // The early return leaves out the placeholder once the bitmap is drawn.
        BitmapImage(image.asImageBitmap(), contentDescription, modifier)
        return
    }
    // The description is attached through TopicOpenRequest with 1, and only when
    // contentDescription is not null.
    val describe = TopicOpenRequest(contentDescription, 1)
    LayoutBox(modifier = if (contentDescription != null) modifier.semantics { describe(this) } else modifier) {}
}

/** The image at [src], which the app-wide image loader gets off the main thread: null while loading, then the image or why it failed. */
@Composable
fun loadImage(src: String?): Result<Bitmap>? {
    // Keyed on src: a new address starts again at null (loading), while the same address keeps its
    // result across recompositions.
    val result = remember(src) { mutableStateOf<Result<Bitmap>?>(null) }
    LaunchedEffect(src) {
        // checkNotNull turns a null address into an IllegalStateException, which runCatching, like
        // any error from the loader, stores as a failure. Changing src or leaving the composition
        // cancels the running load.
        result.value = withContext(Dispatchers.IO) { runCatching { Coil.imageLoader().execute(checkNotNull(src) { "no address" }) } }
    }
    return result.value
}
