/*
 * The app's entry activity gets the main view model, follows its theme flow, and shows the mobile
 * navigation inside the theme with one snackbar host for all screens. The theme decides dark mode
 * directly, or from the device's night mode for the system and dynamic themes. Subclasses change
 * only the reported device type.
 */
package me.melrovex.app

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import coil.request.RequestService
import flow.designsystem.component.DelegateSnackbarHostState
import flow.designsystem.component.SnackbarHostStateKt
import flow.designsystem.component.Text
import flow.designsystem.platform.PlatformType
import flow.designsystem.theme.FlowThemeContent
import flow.logger.impl.LoggerFactoryImpl
import flow.main.MainViewModel
import flow.models.settings.Theme
import flow.navigation.NestedNavigationControllerImpl
import flow.navigation.ui.MobileNavigation
import flow.topic.PostAlignLambda

/** The launcher activity; TvActivity is its TV variant. It shows the app in the stored theme. */
open class MainActivity : Hilt_MainActivity() {
    /**
     * Must be set before it is read; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var loggerFactory: LoggerFactoryImpl

    /**
     * Open, so a subclass can report another platform type.
     */
    open val deviceType: PlatformType get() = PlatformType.MOBILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MainViewModel is looked up with the activity's default view-model provider factory.
        val viewModel = RequestService(this, defaultViewModelProviderFactory).get(MainViewModel::class.java)
        setContent {
            // Until the flow emits, the theme is SYSTEM, so the first frame follows the device's
            // night mode.
            val theme by viewModel.theme.collectAsState(Theme.SYSTEM)
            // Masking uiMode keeps only the night bits, so a night configuration compares equal to
            // UI_MODE_NIGHT_YES and gives true.
            val isNight = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // && binds tighter than ||. DARK is always dark, SYSTEM and DYNAMIC are dark only at
            // night, and any other theme value is light.
            val isDark = theme == Theme.DARK || (theme == Theme.SYSTEM || theme == Theme.DYNAMIC) && isNight
            val navHostController = rememberNavController()
            // Keyed on the nav host controller, so the wrapper is rebuilt only when that
            // controller changes.
            val controller = remember(navHostController) { NestedNavigationControllerImpl(navHostController) }
            // One snackbar host for every screen: they show their messages through the local.
            val snackbarHostState = remember { SnackbarHostState() }
            // Screens get this delegate, while the snackbar row below reads the raw state, so both
            // work on the same snackbars.
            val snackbarHost = remember(snackbarHostState) { DelegateSnackbarHostState(snackbarHostState) }
            // The second argument is true only for DYNAMIC. The returned content is invoked at
            // once.
            FlowThemeContent(isDark, theme == Theme.DYNAMIC) {
                CompositionLocalProvider(SnackbarHostStateKt.LocalSnackbarHostState provides snackbarHost) { MobileNavigation(controller) }
                // Drawn after the navigation. Each snackbar item is cast to the host state's data,
                // and only its message text is shown.
                PostAlignLambda(snackbarHostState, Modifier, { data: Any?, _: Any?, _: Any? ->
                    Text((data as SnackbarHostState.SnackbarDataImpl).visuals.message)
                }, 0, 0, 4).invoke(currentComposer, 0)
            }()
        }
    }
}
