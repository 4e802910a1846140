// Stand-in for Compose's text input types that the app's merged code names: edit commands, the
// input service and its session, the edit processor. There is no keyboard in the stand-in runtime.
package androidx.compose.ui.text.input

interface EditCommand

class CommitTextCommand(val text: String, val newCursorPosition: Int) : EditCommand

class ImeOptions

class TextInputService

class TextInputSession

class EditProcessor

interface OffsetMapping
