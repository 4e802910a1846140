/*
 * Failure state that holds the Throwable describing what went wrong. The constructor does no null
 * check, so exception may be null, and hashCode handles that case.
 */
package flow.search.result.categories;

import okio.Okio;

public final class CategorySelectionState$Error implements CategorySelectionState {
    public final Throwable exception;

    public CategorySelectionState$Error(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectionState$Error)) {
            return false;
        }
        CategorySelectionState$Error error = (CategorySelectionState$Error) obj;
        return Okio.areEqual(this.exception, error.exception);
    }

    @Override
    public final int hashCode() {
        // A local read lets a null exception hash to 0 instead of throwing, while a non-null one
        // uses its own hashCode.
        Throwable exception = this.exception;
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
