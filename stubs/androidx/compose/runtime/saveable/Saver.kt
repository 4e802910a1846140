// Stand-in for Compose's Saver: how a state object is saved to a plain value and restored.
package androidx.compose.runtime.saveable

/**
 * Saver is a class of two lambdas here, while Compose's is an interface. save gets no SaverScope,
 * so nothing checks its result with canBeSaved.
 */
class Saver<Original, Saveable : Any>(
    val save: (value: Original) -> Saveable?,
    val restore: (value: Saveable) -> Original?,
)
