/*
 * Stateless state reached through the shared INSTANCE; equals checks only the type, so every
 * Loading equals every other.
 */
package flow.search.result.categories;

public final class CategorySelectionState$Loading implements CategorySelectionState {
    public static final CategorySelectionState$Loading INSTANCE = new CategorySelectionState$Loading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CategorySelectionState$Loading;
    }

    @Override
    public final int hashCode() {
        // The fixed constant matches the type-only equality above.
        return 1732055448;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
