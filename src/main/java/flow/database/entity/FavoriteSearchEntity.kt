package flow.database.entity

/** The id of a search-history entry that is pinned. */
data class FavoriteSearchEntity(val id: Int)
