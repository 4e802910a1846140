package flow.database.entity

/** A mirror the user added, by its host. */
data class EndpointEntity(val host: String)
