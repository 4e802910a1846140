/*
 * A content-type function for lazy list items; both instances return null for every item, so
 * pinned and recent rows report the same content type.
 */
package flow.search

/** Content types of list items, picked by [classId]: 27 and 28 give pinned and recent searches none. */
class SearchItemContentType private constructor(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val PINNED = SearchItemContentType(27)

        @JvmField
        val RECENT = SearchItemContentType(28)
    }
}
