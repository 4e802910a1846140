/*
 * One holder that wraps either the application or the settings repository, tagged by a role id
 * that the chosen constructor sets. With the application, each get builds a new singleton
 * component from the application context. With the repository, setTheme stores a theme choice.
 * Calling the other role's method throws ClassCastException.
 */
package okhttp3

import dagger.hilt.android.internal.modules.ApplicationContextModule
import flow.data.impl.repository.SettingsRepositoryImpl
import flow.models.settings.Theme
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
import me.melrovex.app.Hilt_FlowApplication

/**
 * Holder that R8 merged several classes into; $r8$classId tells them apart: 0 the supplier of the
 * application's component, 1 set the theme.
 */
class ConnectionPool private constructor(
    @JvmField val `$r8$classId`: Int,
    @JvmField val delegate: Any,
) {
    /**
     * Role 0 keeps the application, which get uses to build the component.
     */
    constructor(application: Hilt_FlowApplication) : this(0, application)

    /**
     * Role 1 keeps the repository for theme writes.
     */
    constructor(settingsRepository: SettingsRepositoryImpl) : this(1, settingsRepository)

    // The singleton component of the application, built with its context.
    fun get(): Any = `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`(ApplicationContextModule(delegate as Hilt_FlowApplication))

    /** Role 1: stores the chosen theme. */
    suspend fun setTheme(theme: Theme) {
        (delegate as SettingsRepositoryImpl).setTheme(theme)
    }
}
