package flow.network.api

interface NetworkApi
