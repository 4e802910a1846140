/*
 * Two states an endpoint's status can take, chosen from the connection's online flag.
 */
package flow.domain.model.endpoint

enum class EndpointStatus { ONLINE, OFFLINE }
