package flow.forum

/** A row that shows or hides its children. */
data class Expandable<T>(val item: T, val expanded: Boolean = false)
