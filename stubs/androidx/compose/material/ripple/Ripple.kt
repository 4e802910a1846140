// Stand-in for Compose's ripple indication, which is not drawn.
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable

private object Ripple : Indication

/**
 * Takes none of Compose's bounded, radius or color arguments and returns one shared object.
 */
@Composable
fun rememberRipple(): Indication = Ripple
