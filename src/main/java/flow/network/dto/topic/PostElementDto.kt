package flow.network.dto.topic

import kotlinx.serialization.Serializable

/** One element of a post's body, told apart by its "type" (each element's serial name). */
@Serializable
sealed interface PostElementDto
