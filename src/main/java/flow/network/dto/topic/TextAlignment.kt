/*
 * Serializable set of four text alignments, encoded by their constant names.
 */
package flow.network.dto.topic

import kotlinx.serialization.Serializable

@Serializable
enum class TextAlignment {
    Left,
    Right,
    Center,
    Justify,
}
