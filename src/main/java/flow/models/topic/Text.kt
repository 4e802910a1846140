package flow.models.topic

/** A run of plain text in a post. */
data class Text(val value: String) : Content
