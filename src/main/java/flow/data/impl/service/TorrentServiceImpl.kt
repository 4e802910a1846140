package flow.data.impl.service

import flow.auth.api.TokenProvider
import flow.network.api.NetworkApi

class TorrentServiceImpl(
    private val networkApi: NetworkApi,
    private val tokenProvider: TokenProvider,
)
