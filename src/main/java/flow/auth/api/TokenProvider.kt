/*
 * Supplies the token for authenticated calls; AuthServiceImpl implements it from the stored
 * account.
 */
package flow.auth.api

interface TokenProvider {
    /** The signed-in account's token; signed out, the call fails as the server would refuse it. */
    suspend fun getToken(): String
}
