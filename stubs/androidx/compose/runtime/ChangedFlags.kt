// Stand-in for the Compose runtime's changed-flags update for a restarted group: the flags pass as they are.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
