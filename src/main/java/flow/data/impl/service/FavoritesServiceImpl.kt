/*
 * Bridges the favorites API to the app model. Each call fetches the current token and passes it
 * with the request, and each listed topic is converted with toTopic.
 */
package flow.data.impl.service

import flow.auth.api.AuthService
import flow.auth.api.TokenProvider
import flow.data.api.service.FavoritesService
import flow.models.topic.Topic
import flow.network.api.NetworkApi

class FavoritesServiceImpl(
    private val authService: AuthService,
    private val tokenProvider: TokenProvider,
    private val networkApi: NetworkApi,
) : FavoritesService {
    /**
     * The token is asked for on every call and not kept here. Nothing is caught, so any exception
     * from getToken or the request reaches the caller.
     */
    override suspend fun getFavorites(): List<Topic> = networkApi.favorites(tokenProvider.getToken()).topics.map { it.toTopic() }

    override suspend fun add(id: String) = networkApi.addFavorite(tokenProvider.getToken(), id)

    override suspend fun remove(id: String) = networkApi.removeFavorite(tokenProvider.getToken(), id)
}

