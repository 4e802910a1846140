/*
 * Builds the market link for this app's own package and offers it only when some installed
 * activity can open it.
 */
package flow.data.impl.service

import android.content.Context
import android.content.Intent
import android.net.Uri

class StoreServiceImpl(
    private val context: Context,
) {
    /** The app's page in the store app, or null when no store app can open it. */
    fun getStoreLink(): String? {
        val link = "market://details?id=${context.packageName}"
        // resolveActivity returns null when nothing handles the link, for example on a device
        // without a store app. Callers then get null instead of a link that cannot open.
        return link.takeIf { Intent(Intent.ACTION_VIEW, Uri.parse(link)).resolveActivity(context.packageManager) != null }
    }
}
