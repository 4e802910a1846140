package flow.database.entity

/** A past query offered as a suggestion; id 0 lets the database give the next one. */
data class SuggestEntity(val id: Int, val timestamp: Long, val suggest: String)
