/*
 * Replays one of five post composables with a captured Modifier and Content; the two constructors
 * differ only in argument order, and the first always picks class id 3.
 */
package flow.topic

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.util._Bitmaps
import coil.util._Logs
import flow.models.topic.Content
import kotlin.jvm.internal.Lambda

/** Recomposition callback of the post content composables; [classId] selects which one is called again. */
class PostBoxLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Values 0 to 3 choose Box, Code, Content and Post; 4 and any other value choose TextContent.
     */
    @JvmField val classId: Int
    @JvmField val modifier: Modifier
    @JvmField val content: Content
    @JvmField val changed: Int
    @JvmField val default: Int

    constructor(changed: Int, default: Int, modifier: Modifier, content: Content) : super(2) {
        this.classId = 3
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * The caller's class id picks the branch with no range check, so an unknown id still draws
     * TextContent.
     */
    constructor(content: Content, modifier: Modifier, changed: Int, default: Int, classId: Int) : super(2) {
        this.classId = classId
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.default = default
    }

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * flags is not read. Every branch sends changed with bit 0 set, so changed 0 becomes 1,
     * followed by default, the composer, modifier and content in that order.
     */
    fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> _Logs.Box(_Bitmaps.updateChangedFlags(changed or 1), default, composer, modifier, content)
            1 -> _Logs.Code(_Bitmaps.updateChangedFlags(changed or 1), default, composer, modifier, content)
            2 -> _Logs.Content(_Bitmaps.updateChangedFlags(changed or 1), default, composer, modifier, content)
            3 -> _Logs.Post(_Bitmaps.updateChangedFlags(changed or 1), default, composer, modifier, content)
            else -> _Logs.TextContent(_Bitmaps.updateChangedFlags(changed or 1), default, composer, modifier, content)
        }
    }
}
