/*
 * Stateless action reached through the shared INSTANCE; equals checks only the type, so every
 * RetryClick equals every other.
 */
package flow.search.result.categories;

public final class CategorySelectionAction$RetryClick implements CategorySelectionAction {
    public static final CategorySelectionAction$RetryClick INSTANCE = new CategorySelectionAction$RetryClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CategorySelectionAction$RetryClick;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashing consistent with that type-only equality.
        return -1553167631;
    }

    @Override
    public final String toString() {
        return "RetryClick";
    }
}
