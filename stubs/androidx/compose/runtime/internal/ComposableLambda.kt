// Stand-in for the Compose runtime's composableLambda: wraps a compiled-form body (see
// ComposableLambdaImpl).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * composer and tracked are ignored here; Compose keeps the lambda in the composer's remembered
 * slots under key.
 */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(block, tracked, key)
