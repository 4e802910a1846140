/*
 * Sort direction of search results, held in Filter's order field.
 */
package flow.models.search

enum class Order { ASCENDING, DESCENDING }
