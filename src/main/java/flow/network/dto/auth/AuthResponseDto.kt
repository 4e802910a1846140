/*
 * The three outcomes of a login, decoded by the "type" field's serial name: a signed-in user,
 * wrong credentials with an optional captcha, or a required captcha.
 */
package flow.network.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to a login, told apart by its "type". */
@Serializable
sealed interface AuthResponseDto {
    /**
     * The login worked, and user describes the signed-in account.
     */
    @Serializable
    @SerialName("Success")
    data class Success(val user: UserDto) : AuthResponseDto

    /** The username or password is wrong; the next try needs the captcha. */
    @Serializable
    @SerialName("WrongCredits")
    data class WrongCredits(val captcha: CaptchaDto?) : AuthResponseDto

    /** The captcha was missing or answered wrong. */
    @Serializable
    @SerialName("CaptchaRequired")
    data class CaptchaRequired(val captcha: CaptchaDto) : AuthResponseDto
}
