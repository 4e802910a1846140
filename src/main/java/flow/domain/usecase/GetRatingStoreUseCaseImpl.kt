/*
 * Fetches the store link used for rating on the default dispatcher; a null from the service passes
 * through unchanged.
 */
package flow.domain.usecase

import flow.data.impl.service.StoreServiceImpl
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class GetRatingStoreUseCaseImpl(
    private val storeService: StoreServiceImpl,
    private val dispatchers: DispatchersImpl,
) {
    suspend operator fun invoke(): String? = withContext(dispatchers.default) {
        storeService.getStoreLink()
    }
}
