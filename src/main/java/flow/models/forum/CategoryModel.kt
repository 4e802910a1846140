/*
 * A category with its bookmark flag and its count of new topics.
 */
package flow.models.forum

data class CategoryModel(val category: Category, val isBookmark: Boolean, val newTopicsCount: Int)
