package flow.data.impl.service

import flow.auth.api.TokenProvider
import flow.network.api.NetworkApi

class SearchServiceImpl(
    private val networkApi: NetworkApi,
    private val tokenProvider: TokenProvider,
)
