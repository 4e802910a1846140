/*
 * Immutable snapshot of the connections screen.
 */
package flow.connection

import flow.domain.model.endpoint.EndpointState

/**
 * selected may be null.
 */
data class ConnectionsState(
    val selected: EndpointState?,
    val connections: List<EndpointState>,
    val edit: Boolean,
)
