/*
 * Gives the coroutine dispatchers for blocking IO and for CPU-bound work.
 */
package flow.dispatchers.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatchersImpl {
    val IO: CoroutineDispatcher = Dispatchers.IO
    val default: CoroutineDispatcher = Dispatchers.Default
}
