/*
 * Thrown by HttpNetworkApi whenever the server answers with HTTP 401.
 */
package flow.network.api

class UnauthorizedException : RuntimeException("The server refused the token")
