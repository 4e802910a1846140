package flow.models.forum

/** The forum tree: its top-level categories. */
data class Forum(val children: List<ForumCategory>)
