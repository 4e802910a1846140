package me.melrovex.app

import android.content.Context
import coil.Coil
import coil.request.RequestService
import flow.designsystem.platform.PlatformType
import flow.main.MainViewModel
import flow.models.settings.Theme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityStartsWithItsGraph() {
        val app = RuntimeEnvironment.getApplication() as FlowApplication
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("theme", "DARK").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertSame(app.imageLoader.imageLoaderFactory, Coil.imageLoaderFactory)
        assertNotNull(activity.loggerFactory)
        assertEquals(PlatformType.MOBILE, activity.deviceType)
        val viewModel = RequestService(activity, activity.defaultViewModelProviderFactory).get(MainViewModel::class.java)
        assertSame(activity.viewModel, viewModel)
        assertEquals(Theme.DARK, runBlocking { viewModel.theme.first() })
    }

    @Test
    fun tvActivityReportsTv() {
        val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        assertNotNull(activity.loggerFactory)
        assertEquals(PlatformType.TV, activity.deviceType)
    }
}
