/*
 * AddClick and EditClick change only screen state, while the other actions lead to endpoint use
 * cases.
 */
package flow.connection

import flow.models.settings.Endpoint

sealed interface ConnectionsAction {
    data class SelectClick(val endpoint: Endpoint) : ConnectionsAction

    /** The host typed into the add dialog. */
    data class AddEndpoint(val host: String) : ConnectionsAction

    data class RemoveClick(val endpoint: Endpoint) : ConnectionsAction

    data object AddClick : ConnectionsAction

    /**
     * Flips editing, so sending it twice restores the previous mode.
     */
    data object EditClick : ConnectionsAction
}
