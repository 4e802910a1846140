// Stand-in for Compose foundation's experimental-API marker.
package androidx.compose.foundation

@RequiresOptIn
annotation class ExperimentalFoundationApi
