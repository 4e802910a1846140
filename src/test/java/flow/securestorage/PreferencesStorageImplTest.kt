/*
 * Checks that PreferencesStorageImpl falls back to defaults when stored values cannot be read.
 * Before each read, the test writes straight into the application's "settings" and "account"
 * shared preferences, bypassing the storage.
 */
package flow.securestorage

import android.content.Context
import org.robolectric.RuntimeEnvironment
import flow.dispatchers.impl.DispatchersImpl
import flow.models.settings.Endpoint
import flow.models.settings.Settings
import flow.models.settings.SyncPeriod
import flow.models.settings.Theme
import flow.securestorage.preferences.SharedPreferencesFactoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesStorageImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val storage = PreferencesStorageImpl(SharedPreferencesFactoryImpl(context), DispatchersImpl())

    @Test
    fun badStoredValuesFallBack() = runBlocking {
        // Broken JSON under "endpoint" must not throw. The whole Settings comes back as the
        // default: Proxy endpoint, system theme and both sync periods OFF.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("endpoint", "{not json").commit()
        assertEquals(Settings(Endpoint.Proxy, Theme.SYSTEM, SyncPeriod.OFF, SyncPeriod.OFF), storage.getSettings())

        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account_id", "1").putString("account_username", "user").putString("account_password", "p")
            .commit()
        // Account entries written directly under these keys read back as no account at all.
        assertNull(storage.getAccount())
    }
}
