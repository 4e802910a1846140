/*
 * Builds a torrent's status line from the facts it has. TorrentStatus maps each non-null field to
 * a StatusItem, and StatusItem turns one into text. A torrent with none of these fields gives an
 * empty row.
 */
package flow.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import flow.designsystem.component.Text
import flow.models.topic.Torrent
import flow.models.topic.TorrentStatus
import me.melrovex.app.R

/** One fact of a torrent's status line. */
sealed interface StatusItem {
    data class Status(val status: TorrentStatus) : StatusItem

    data class Size(val size: String) : StatusItem

    data class Seeds(val count: Int) : StatusItem

    data class Leeches(val count: Int) : StatusItem
}

/** A torrent's status line: its check status, size, seeds and leeches, those it has. */
@Composable
fun TorrentStatus(torrent: Torrent, modifier: Modifier = Modifier) {
    // listOfNotNull keeps the order status, size, seeds, leeches and drops each null. For example,
    // a torrent with only size and seeds gives two items.
    val items = listOfNotNull(
        torrent.status?.let(StatusItem::Status),
        torrent.size?.let(StatusItem::Size),
        torrent.seeds?.let(StatusItem::Seeds),
        torrent.leeches?.let(StatusItem::Leeches),
    )
    Row(modifier = modifier) { items.forEach { StatusItem(it) } }
}

@Composable
fun StatusItem(item: StatusItem, modifier: Modifier = Modifier) {
    // The context formats the seed and leech strings with their counts.
    val context = LocalContext.current
    Row(modifier = modifier) {
        // A status shows its name as is and a size shows its text unchanged. A count goes in as
        // the string's argument: Seeds(12) passes 12.
        Text(
            text = when (item) {
                is StatusItem.Status -> item.status.name
                is StatusItem.Size -> item.size
                is StatusItem.Seeds -> context.getString(R.string.topic_seeds, item.count)
                is StatusItem.Leeches -> context.getString(R.string.topic_leeches, item.count)
            },
        )
    }
}
