/*
 * Gives each name its own SharedPreferences file, private to the app; Android returns the same
 * instance for the same name within the process.
 */
package flow.securestorage.preferences

import android.content.Context
import android.content.SharedPreferences

/** Opens the app's private preference files by name. */
class SharedPreferencesFactoryImpl(private val context: Context) {
    fun getSharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
