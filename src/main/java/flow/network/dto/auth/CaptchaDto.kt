package flow.network.dto.auth

import kotlinx.serialization.Serializable

/** A captcha to answer: its id and the address of its image. */
@Serializable
data class CaptchaDto(
    val id: String,
    val url: String,
)
