/*
 * Past searches split in two, pinned and the rest, each list keeping the order the searches
 * arrived in.
 */
package flow.domain.model.search

import flow.models.search.Search

data class SearchHistory(val pinned: List<Search>, val other: List<Search>)
