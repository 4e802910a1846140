// Stand-in for a lambda that the shrinker parked under ktor's name: class id 14 stores a measured
// width (an onSizeChanged callback).
package io.ktor.client

import androidx.compose.runtime.MutableIntState

class `HttpClient$1`(private val width: MutableIntState, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        width.intValue = ((size as? Long ?: 0L) shr 32).toInt()
    }
}
