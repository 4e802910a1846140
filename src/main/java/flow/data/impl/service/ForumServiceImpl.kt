package flow.data.impl.service

import flow.network.api.NetworkApi

class ForumServiceImpl(
    private val networkApi: NetworkApi,
)
