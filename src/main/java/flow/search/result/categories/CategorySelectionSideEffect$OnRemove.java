/*
 * Side effect that carries a list of items. Equality and hashing delegate to that list, so two
 * OnRemove values whose lists are equal compare equal. OnSelect has the same shape, but equals
 * needs the exact class, so the two never match each other.
 */
package flow.search.result.categories;

import java.util.List;

import kotlin.ResultKt$$ExternalSyntheticCheckNotZero0;

import okio.Okio;

public final class CategorySelectionSideEffect$OnRemove implements CategorySelectionSideEffect {
    /**
     * Raw, untyped List; the constructor stores the caller's reference as given rather than a
     * copy.
     */
    public final List items;

    public CategorySelectionSideEffect$OnRemove(List items) {
        Okio.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final String toString() {
        return ResultKt$$ExternalSyntheticCheckNotZero0.m(new StringBuilder("OnRemove(items="), this.items, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectionSideEffect$OnRemove)) {
            return false;
        }
        CategorySelectionSideEffect$OnRemove remove = (CategorySelectionSideEffect$OnRemove) obj;
        return Okio.areEqual(this.items, remove.items);
    }

    @Override
    public final int hashCode() {
        // Follows the list's own hashCode, which keeps it in step with equals.
        return this.items.hashCode();
    }
}
