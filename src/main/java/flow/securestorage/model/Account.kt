/*
 * One stored account as a single value; only the avatar address may be null.
 */
package flow.securestorage.model

data class Account(
    val id: String,
    val name: String,
    val password: String,
    val token: String,
    val avatarUrl: String?,
)
