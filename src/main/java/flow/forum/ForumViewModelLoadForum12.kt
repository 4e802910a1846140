package flow.forum

/** Content types of list items, picked by [classId]: 27 and 28 give pinned and recent searches none. */
class ForumViewModelLoadForum12 private constructor(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE_27 = ForumViewModelLoadForum12(27)

        @JvmField
        val INSTANCE_28 = ForumViewModelLoadForum12(28)
    }
}
