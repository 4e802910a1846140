package flow.domain.usecase

import flow.data.impl.service.StoreServiceImpl
import flow.dispatchers.impl.DispatchersImpl

class GetRatingStoreUseCaseImpl(
    private val storeService: StoreServiceImpl,
    private val dispatchers: DispatchersImpl,
)
