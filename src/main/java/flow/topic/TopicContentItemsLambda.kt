package flow.topic

import kotlin.jvm.internal.Lambda

/** Maps a list index to the key computed by [key] for the item at that index. */
class `TopicScreenKt$TopicContent$1$invoke$$inlined$items$1`(
    @JvmField val classId: Int,
    @JvmField val items: List<*>,
    @JvmField val key: Function1<Any?, Any?>,
) :
    Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws. If key is a property reference such as Post::id, index 2
     * yields items[2].id.
     */
    override operator fun invoke(index: Int): Any? = key.invoke(items[index])
}
