/*
 * Exposes Post.id as a property reference whose get casts its receiver to Post and returns the id.
 */
package flow.topic

import flow.models.topic.Post

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to [Post.id]. */
object `TopicScreenKt$TopicContent$1$3` :
    PropertyReference1Impl(Post::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Post).id
}
