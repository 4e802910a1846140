package flow.network.dto.auth

import kotlinx.serialization.Serializable

/** The captcha fields are sent only when the server asked for a captcha. */
@Serializable
data class LoginRequestDto(
    val username: String,
    val password: String,
    val captchaId: String? = null,
    val captchaValue: String? = null,
)
