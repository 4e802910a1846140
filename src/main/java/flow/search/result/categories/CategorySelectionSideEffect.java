/*
 * Common type for the OnSelect and OnRemove side effects.
 */
package flow.search.result.categories;

public interface CategorySelectionSideEffect {}
