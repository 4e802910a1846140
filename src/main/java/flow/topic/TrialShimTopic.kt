package flow.topic
// TRIAL SHIM (not committed)
class `TopicScreenKt$TopicContent$1`(val classId: Int, val a: Any?, val b: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
