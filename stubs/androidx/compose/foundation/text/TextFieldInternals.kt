// Stand-in for the text field internals of Compose's core text field that the app's merged code
// reads (key input, state, input restart, the press gesture). There is no keyboard or pointer in
// the stand-in runtime, so none of it runs there.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession

class DeadKeyCombiner {
    var deadKeyCode: Int? = null
}

class KeyCommand(val editsText: Boolean)

fun interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

class UndoManager {
    var forceNextSnapshot = false
}

class TextFieldState(val processor: EditProcessor) {
    var hasFocus = false
    var inputSession: TextInputSession? = null
    var layoutResult: TextLayoutResultProxy? = null
    var onValueChange: (TextFieldValue) -> Unit = {}
    var onImeActionPerformed: (Any?) -> Unit = {}
}

class TextFieldKeyInput(
    val state: TextFieldState,
    val value: TextFieldValue,
    val editable: Boolean,
    val offsetMapping: OffsetMapping,
    val undoManager: UndoManager?,
    val keyMapping: KeyMapping,
    val onValueChange: (TextFieldValue) -> Unit,
) {
    val keyCombiner = DeadKeyCombiner()
    val preparedSelectionState = TextPreparedSelectionState()

    fun apply(commands: List<EditCommand>) {}

    fun executeCommand(command: KeyCommand, selection: TextFieldPreparedSelection): Boolean = false
}

object TextFieldDelegate {
    /**
     * Returns a new session without calling the text input service or using its other arguments,
     * whereas Compose's restartInput starts input through that service.
     */
    @JvmStatic
    fun `restartInput$foundation_release`(
        textInputService: TextInputService,
        value: TextFieldValue,
        editProcessor: EditProcessor,
        imeOptions: ImeOptions,
        onValueChange: Function1<*, *>,
        onImeActionPerformed: Function1<*, *>,
    ): TextInputSession = TextInputSession()
}

/** The press gesture's pointer handler; it never runs without pointer events. */
class `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2`(
    val scope: kotlinx.coroutines.CoroutineScope,
    val pressedInteraction: androidx.compose.runtime.MutableState<*>,
    val interactionSource: Any?,
    val onTap: androidx.compose.runtime.State<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
