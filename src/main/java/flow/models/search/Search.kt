/*
 * Pairs an id with a search's Filter.
 */
package flow.models.search

data class Search(val id: Int, val filter: Filter)
