/*
 * Screens depend on openLink rather than on Android intents.
 */
package flow.ui.platform

/** Opens a web address, a magnet link or a downloaded file outside the app. */
interface OpenLinkHandler {
    fun openLink(link: String)
}
