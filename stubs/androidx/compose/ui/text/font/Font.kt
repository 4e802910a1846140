// Stand-in for Compose's font weight and family.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val W400 = FontWeight(400)

        @JvmField
        val Medium = FontWeight(500)

        @JvmField
        val Normal = FontWeight(400)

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

@JvmInline
value class FontStyle(val value: Int)

@JvmInline
value class FontSynthesis(val value: Int)

/** A resolved typeface: fixed ([Immutable]) or one that may still change. */
sealed interface TypefaceResult {
    val value: Any

    class Immutable(override val value: Any) : TypefaceResult
}

/** Resolves a font to a typeface; the stand-in gives the default typeface. */
class FontFamilyResolverImpl {
    fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): TypefaceResult =
        TypefaceResult.Immutable(android.graphics.Typeface.DEFAULT)
}
