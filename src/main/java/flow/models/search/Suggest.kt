package flow.models.search

/** A past query offered while typing; range marks the typed text in it. */
data class Suggest(val value: String, val range: IntRange?)
