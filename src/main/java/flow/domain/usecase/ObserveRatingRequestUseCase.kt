package flow.domain.usecase

interface ObserveRatingRequestUseCase
