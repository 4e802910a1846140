/*
 * The selection state a tree group or category shows beside its name; only Selected makes a click
 * remove instead of select.
 */
package flow.search.result.domain.models

enum class SelectState { Selected, PartSelected, Unselected }
