package me.melrovex.app

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import coil.request.RequestService
import flow.designsystem.platform.PlatformType
import flow.designsystem.theme.FlowThemeContent
import flow.logger.impl.LoggerFactoryImpl
import flow.main.MainViewModel
import flow.models.settings.Theme
import flow.navigation.NestedNavigationControllerImpl
import flow.navigation.ui.MobileNavigation

/** The launcher activity; TvActivity is its TV variant. It shows the app in the stored theme. */
open class MainActivity : Hilt_MainActivity() {
    lateinit var loggerFactory: LoggerFactoryImpl

    open val deviceType: PlatformType get() = PlatformType.MOBILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = RequestService(this, defaultViewModelProviderFactory).get(MainViewModel::class.java)
        setContent {
            val theme by viewModel.theme.collectAsState(Theme.SYSTEM)
            val isNight = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            val isDark = theme == Theme.DARK || (theme == Theme.SYSTEM || theme == Theme.DYNAMIC) && isNight
            val navHostController = rememberNavController()
            val controller = remember(navHostController) { NestedNavigationControllerImpl(navHostController) }
            FlowThemeContent(isDark, theme == Theme.DYNAMIC) { MobileNavigation(controller) }()
        }
    }
}
