// Stand-in for Compose's snapshot state object marker.
package androidx.compose.runtime.snapshots

/**
 * Declares none of Compose's state-record members, such as firstStateRecord.
 */
interface StateObject
