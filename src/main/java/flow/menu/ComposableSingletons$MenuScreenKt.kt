/*
 * Holds the menu's fixed composable texts and its connections item as single shared objects, built
 * once when the object is first used. text() wraps a string resource in a composable that looks
 * the string up from the current Context each time it is composed. connections() draws the
 * connection list for a Hilt-provided ConnectionsViewModel. The menu list reads these fields
 * directly, so every composition of the menu shares the same instances.
 */
package flow.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import coil.util._Logs
import flow.connection.ConnectionsViewModel
import flow.designsystem.component.Text
import me.melrovex.app.R

/** The menu's fixed texts (section labels, setting titles, rows) and its connections item. */
object `ComposableSingletons$MenuScreenKt` {
    @JvmField val lambda_3 = text(R.string.menu_section_settings, 1285329113)
    @JvmField val lambda_4 = text(R.string.menu_theme, -1510307015)
    @JvmField val lambda_5 = text(R.string.menu_favorites_sync, 1998472310)
    @JvmField val lambda_6 = text(R.string.menu_bookmarks_sync, -1788244073)
    @JvmField val lambda_7 = text(R.string.menu_section_data, 720007160)
    @JvmField val lambda_8 = text(R.string.menu_clear_history, -1066710599)
    @JvmField val lambda_9 = text(R.string.menu_clear_bookmarks, 1441538938)
    @JvmField val lambda_10 = text(R.string.menu_clear_favorites, -345179653)
    @JvmField val lambda_11 = text(R.string.menu_section_about, 2162956)
    @JvmField val lambda_12 = text(R.string.menu_send_feedback, -1784556587)
    @JvmField val lambda_13 = text(R.string.menu_about, 723694518)
    @JvmField val lambda_14 = text(R.string.menu_privacy_policy, -1063023673)
    @JvmField val lambda_15 = text(R.string.menu_rights, 1445226616)

    /** The connections: every endpoint with its status, and adding one. */
    @JvmField val lambda_16 = ComposableLambdaImpl(connections(), true, -341467159)

    /**
     * Reads LocalContext through the composer because this body is a plain lambda rather than a
     * composable function; the change flags are ignored.
     */
    private fun text(resId: Int, key: Int) = ComposableLambdaImpl(
        { composer: Composer, _: Int -> Text(composer.consume(LocalContext).getString(resId)) },
        true,
        key,
    )

    /**
     * Ignores the list-item scope and change flags and always passes 0 as the flags to
     * ConnectionsList.
     */
    private fun connections() = { _: Any?, composer: Composer, _: Int ->
        _Logs.ConnectionsList(hiltViewModel<ConnectionsViewModel>(), composer, 0)
    }
}
