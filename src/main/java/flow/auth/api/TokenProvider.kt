package flow.auth.api

interface TokenProvider
