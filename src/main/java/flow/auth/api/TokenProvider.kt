package flow.auth.api

interface TokenProvider {
    /** The signed-in account's token, or null when signed out. */
    suspend fun getToken(): String?
}
