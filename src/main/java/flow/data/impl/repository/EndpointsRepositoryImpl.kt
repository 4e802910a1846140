package flow.data.impl.repository

import flow.data.api.repository.EndpointsRepository
import flow.database.dao.EndpointDao_Impl

class EndpointsRepositoryImpl(
    private val endpointDao_: EndpointDao_Impl,
) : EndpointsRepository
