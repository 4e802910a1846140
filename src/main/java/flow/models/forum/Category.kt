package flow.models.forum

data class Category(val id: String, val name: String)
