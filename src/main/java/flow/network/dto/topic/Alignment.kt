/*
 * Serializable enum of four alignment edges, encoded by constant name.
 */
package flow.network.dto.topic

import kotlinx.serialization.Serializable

@Serializable
enum class Alignment {
  Start,
  Top,
  End,
  Bottom,
}
