// Stand-in for Compose's paragraph intrinsics: the font resolver and the typefaces resolved for
// a paragraph (a chain the app's merged code extends).
package androidx.compose.ui.text.platform

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import coil.request.RequestService

class AndroidParagraphIntrinsics(val fontFamilyResolver: FontFamilyResolverImpl) {
    var resolvedTypefaces: RequestService? = null
}
