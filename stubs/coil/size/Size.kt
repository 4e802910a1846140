// Stand-in for Coil's request Size and Dimension.
package coil.size

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}

sealed class Dimension {
    /**
     * Coil rejects px of zero or less, but this stub accepts any value.
     */
    data class Pixels(val px: Int) : Dimension()

    object Undefined : Dimension()
}

fun Dimension(px: Int): Dimension = Dimension.Pixels(px)
