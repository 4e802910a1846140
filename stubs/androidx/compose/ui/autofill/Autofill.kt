// Stand-in for Compose's autofill: the field nodes of a screen by id, each with its kinds of data
// and the callback that takes a filled value; the platform's autofill service is not rebuilt, so
// nothing requests a fill.
package androidx.compose.ui.autofill

enum class AutofillType { Username, Password }

/**
 * Has no boundingBox, unlike Compose's AutofillNode.
 */
class AutofillNode(val autofillTypes: List<*>, val onFill: Function1<*, *>?) {
    val id: Int = nextId++

    private companion object {
        var nextId = 0
    }
}

class AutofillTree {
    val children = HashMap<Int, AutofillNode>()
}

interface Autofill
