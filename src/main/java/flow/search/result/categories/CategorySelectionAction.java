/*
 * Common type for the ExpandClick, SelectClick and RetryClick actions.
 */
package flow.search.result.categories;

public interface CategorySelectionAction {}
