package flow.forum
// TRIAL SHIM (not committed)
class `ForumViewModel$loadForum$1$2` : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = true
    companion object { @JvmField val `INSTANCE$1` = `ForumViewModel$loadForum$1$2`() }
}
