package flow.network.api

import flow.network.dto.auth.AuthResponseDto
import flow.network.dto.auth.CaptchaDto
import flow.network.dto.user.ProfileDto

/** The server's calls. A refused token fails with UnauthorizedException. */
interface NetworkApi {
    suspend fun login(username: String, password: String, captchaId: String?, captchaValue: String?): AuthResponseDto

    suspend fun captcha(): CaptchaDto

    suspend fun profile(token: String): ProfileDto
}
