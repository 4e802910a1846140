/*
 * Common type for the Loading, Success and Error states.
 */
package flow.search.result.categories;

public interface CategorySelectionState {}
