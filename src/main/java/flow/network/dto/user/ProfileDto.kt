/*
 * Serializable user profile carrying id, name and avatar URL strings.
 */
package flow.network.dto.user

import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so decoding fails if any is missing or null.
 */
@Serializable
data class ProfileDto(
    val id: String,
    val name: String,
    val avatarUrl: String
)
