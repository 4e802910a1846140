package flow.domain.usecase

import androidx.fragment.app.FragmentStore
import flow.dispatchers.impl.DispatchersImpl

class EnrichFilterUseCase(
    private val fragmentStore: FragmentStore,
    private val dispatchers: DispatchersImpl,
)
