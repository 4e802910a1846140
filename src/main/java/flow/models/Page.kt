package flow.models

/** One page of a paged list; pages count from 1. */
data class Page<T>(val items: List<T>, val page: Int, val totalPages: Int)
