/*
 * Action value that carries the tree item chosen for selection. It mirrors ExpandClick field for
 * field, and only the class type tells the two apart: a SelectClick never equals an ExpandClick on
 * the same item, because equals requires the exact class.
 */
package flow.search.result.categories;

import flow.search.result.domain.models.ForumTreeItem;

import okio.Okio;

public final class CategorySelectionAction$SelectClick implements CategorySelectionAction {
    public final ForumTreeItem item;

    public CategorySelectionAction$SelectClick(ForumTreeItem item) {
        Okio.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectionAction$SelectClick)) {
            return false;
        }
        CategorySelectionAction$SelectClick click = (CategorySelectionAction$SelectClick) obj;
        return Okio.areEqual(this.item, click.item);
    }

    @Override
    public final int hashCode() {
        // Hashes only through the item, which is the one field equals compares.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectClick(item=" + this.item + ")";
    }
}
