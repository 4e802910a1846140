// Stand-in for Compose's haptic feedback: no device here, so nothing is felt.
package androidx.compose.ui.hapticfeedback

@JvmInline
value class HapticFeedbackType(val type: Int) {
    companion object {
        val TextHandleMove = HapticFeedbackType(9)
    }
}

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}
