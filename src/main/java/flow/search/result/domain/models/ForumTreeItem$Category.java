/*
 * Leaf tree node with an id, a name and a selection state, and with no expand flags. Equals
 * compares all three fields, and hashCode combines the same three, so equal categories hash alike.
 * The constructor checks id and name but not selectState.
 */
package flow.search.result.domain.models;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import okio.Okio;

public final class ForumTreeItem$Category implements ForumTreeItem {
    public final String id;
    public final String name;
    /**
     * Stored as given; hashCode calls selectState.hashCode(), so hashing needs a non-null state.
     */
    public final SelectState selectState;

    public ForumTreeItem$Category(String id, String name, SelectState selectState) {
        Okio.checkNotNullParameter(id, "id");
        Okio.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selectState = selectState;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.selectState.hashCode() + _BOUNDARY$$ExternalSyntheticOutline0.m(this.name, this.id.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumTreeItem$Category)) {
            return false;
        }
        ForumTreeItem$Category category = (ForumTreeItem$Category) obj;
        // SelectState is compared by reference with ==, so two categories match only when they
        // hold the very same state object.
        return Okio.areEqual(this.id, category.id) && Okio.areEqual(this.name, category.name) && this.selectState == category.selectState;
    }

    @Override
    public final String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ", selectState=" + this.selectState + ")";
    }
}
