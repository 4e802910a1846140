// Stand-in for Compose's font weight and family.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val W400 = FontWeight(400)

        @JvmField
        val Medium = FontWeight(500)

        @JvmField
        val Bold = FontWeight(700)
    }
}

class FontFamily private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val Default = FontFamily("Default")
    }
}
