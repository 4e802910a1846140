/*
 * The only effect, posted for AddClick so that the screen opens the add dialog.
 */
package flow.connection

sealed interface ConnectionsSideEffect {
    data object ShowConnectionDialog : ConnectionsSideEffect
}
