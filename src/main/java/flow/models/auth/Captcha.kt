/*
 * A captcha challenge: its id and the url it is shown from.
 */
package flow.models.auth

data class Captcha(val id: String, val url: String)
