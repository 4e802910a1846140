/*
 * A forum category by id and name, serializable for bundles.
 */
package flow.models.forum

import java.io.Serializable

data class Category(val id: String, val name: String) : Serializable
