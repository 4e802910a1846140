/*
 * Fields search results can be sorted by, held in Filter's sort.
 */
package flow.models.search

enum class Sort { DATE, TITLE, DOWNLOADED, SEEDS, LEECHES, SIZE }
