package flow.data.impl.service

import flow.auth.api.AuthService
import flow.auth.api.TokenProvider
import flow.data.api.service.FavoritesService
import flow.network.api.NetworkApi

class FavoritesServiceImpl(
    private val authService: AuthService,
    private val tokenProvider: TokenProvider,
    private val networkApi: NetworkApi,
) : FavoritesService
