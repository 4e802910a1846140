/*
 * Snapshot of one endpoint: whether the settings select it, and its connection status.
 */
package flow.domain.model.endpoint

import flow.models.settings.Endpoint

data class EndpointState(
    val endpoint: Endpoint,
    val selected: Boolean,
    val status: EndpointStatus,
)
