/*
 * Implements OpenLinkHandler with the platform's ACTION_VIEW intent.
 */
package flow.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the app the system picks for it (a browser, a torrent client) through an ACTION_VIEW intent. */
class AndroidOpenLinkHandler(private val context: Context) : OpenLinkHandler {
    override fun openLink(link: String) {
        // NEW_TASK allows a non-activity context; startActivity throws ActivityNotFoundException
        // when no app handles the link.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
