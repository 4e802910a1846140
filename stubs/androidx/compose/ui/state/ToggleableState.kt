// Stand-in for Compose's tri-state checkbox state.
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }
