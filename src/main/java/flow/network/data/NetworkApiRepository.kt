package flow.network.data

interface NetworkApiRepository
