/*
 * Packages content with fixed dark and dynamic flags as a composable function value that, when
 * invoked, renders it inside FlowTheme.
 */
package flow.designsystem.theme

import androidx.compose.runtime.Composable

class FlowThemeContent(
    private val isDark: Boolean,
    private val isDynamic: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = FlowTheme(
        isDark = isDark,
        isDynamic = isDynamic,
        content = content,
    )
}
