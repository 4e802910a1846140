package flow.models.forum

/** A node of the forum tree; no children means none. */
data class ForumCategory(val id: String, val name: String, val children: List<ForumCategory>)
