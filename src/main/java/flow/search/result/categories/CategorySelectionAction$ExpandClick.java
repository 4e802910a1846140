/*
 * Action value that carries the tree item whose expansion was requested. Equality, hashing and the
 * text form all come from that single item, so two ExpandClick values built from equal items can
 * stand in for each other in comparisons or as keys.
 */
package flow.search.result.categories;

import flow.search.result.domain.models.ForumTreeItem;

import okio.Okio;

public final class CategorySelectionAction$ExpandClick implements CategorySelectionAction {
    public final ForumTreeItem item;

    public CategorySelectionAction$ExpandClick(ForumTreeItem item) {
        Okio.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectionAction$ExpandClick)) {
            return false;
        }
        CategorySelectionAction$ExpandClick click = (CategorySelectionAction$ExpandClick) obj;
        return Okio.areEqual(this.item, click.item);
    }

    @Override
    public final int hashCode() {
        // Delegates to the item so that clicks which are equal by equals also hash alike.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ExpandClick(item=" + this.item + ")";
    }
}
