// Stand-in for the Compose runtime's opt-in marker of its internal API.
package androidx.compose.runtime

@RequiresOptIn
annotation class InternalComposeApi
