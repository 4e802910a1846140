package flow.search
// TRIAL SHIM (not committed)
import androidx.compose.runtime.Composer
class `SearchScreenKt$Search$1`(val arg: Any?, val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (classId == 9) flow.designsystem.component.Text((arg as flow.models.forum.ForumCategory).name)
        if (classId == 13) coil.util._Logs.AccountItem(null, null, arg as Function0<*>, p2 as Composer, 0, 3)
        return Unit
    }
}
class `SearchScreenKt$SwipeLayout$1$dragState$1$1`(val a: Any?, val v: Float, val c: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
@androidx.compose.runtime.Composable
fun TrialSearchInputScreen() {}
