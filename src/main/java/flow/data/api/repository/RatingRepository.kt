package flow.data.api.repository

interface RatingRepository
