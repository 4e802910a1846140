// Stand-in for androidx.compose.ui.window.PopupProperties: how a popup behaves.
package androidx.compose.ui.window

class PopupProperties
