package flow.domain.usecase

interface PostponeRatingRequestUseCase
