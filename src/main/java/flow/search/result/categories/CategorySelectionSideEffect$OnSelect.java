/*
 * Side effect that carries a list of items, built the same way as OnRemove. Equals requires the
 * exact OnSelect class before comparing lists, so equal lists inside different effect types still
 * count as different effects.
 */
package flow.search.result.categories;

import java.util.List;

import kotlin.ResultKt$$ExternalSyntheticCheckNotZero0;

import okio.Okio;

public final class CategorySelectionSideEffect$OnSelect implements CategorySelectionSideEffect {
    /**
     * Raw, untyped List; the constructor keeps the caller's reference, so later changes to that
     * list show through this field.
     */
    public final List items;

    public CategorySelectionSideEffect$OnSelect(List items) {
        Okio.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final String toString() {
        return ResultKt$$ExternalSyntheticCheckNotZero0.m(new StringBuilder("OnSelect(items="), this.items, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectionSideEffect$OnSelect)) {
            return false;
        }
        CategorySelectionSideEffect$OnSelect select = (CategorySelectionSideEffect$OnSelect) obj;
        return Okio.areEqual(this.items, select.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
