/*
 * Renders a destination's content: the id given at construction picks the login or the menu
 * screen, and the stored action becomes that screen's only callback.
 */
package flow.login

import androidx.compose.runtime.Composer
import flow.menu.MenuScreen
import kotlin.jvm.internal.Lambda

/** Destination content: 0 the login screen ([action] goes back), 1 the menu ([action] opens the login). */
class `LoginNavigationKt$addLogin$1`(
    private val action: Function0<Any?>,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> LoginScreen { action() }
            else -> MenuScreen { action() }
        }
    }
}
