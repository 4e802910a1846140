package flow.data.api.service

interface FavoritesService
