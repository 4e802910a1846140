/*
 * Loaded state that carries the list of items to show. Equality and hashing delegate entirely to
 * that list, so two Success values with equal lists are equal, and the text form wraps the list as
 * Success(items=...).
 */
package flow.search.result.categories;

import java.util.List;

import kotlin.ResultKt$$ExternalSyntheticCheckNotZero0;

import okio.Okio;

public final class CategorySelectionState$Success implements CategorySelectionState {
    /**
     * Raw, untyped List; it is stored as the given reference, not copied, so changes made through
     * another reference appear here too.
     */
    public final List items;

    public CategorySelectionState$Success(List items) {
        Okio.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final String toString() {
        return ResultKt$$ExternalSyntheticCheckNotZero0.m(new StringBuilder("Success(items="), this.items, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectionState$Success)) {
            return false;
        }
        CategorySelectionState$Success success = (CategorySelectionState$Success) obj;
        return Okio.areEqual(this.items, success.items);
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal states hash alike.
        return this.items.hashCode();
    }
}
