package flow.data.api.repository

interface EndpointsRepository
