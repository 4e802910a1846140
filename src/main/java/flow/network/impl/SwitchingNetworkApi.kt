package flow.network.impl

import flow.network.api.NetworkApi
import flow.network.data.NetworkApiRepository

class SwitchingNetworkApi(
    private val networkApiRepository: NetworkApiRepository,
) : NetworkApi
