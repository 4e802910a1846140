/*
 * Tree node that can hold children. It carries an id and name, expandable and expanded flags, and
 * a selection state. Equals compares all five fields, and hashCode combines the same five, so any
 * change to a flag or to the state makes the node a different value.
 */
package flow.search.result.domain.models;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import okio.Okio;

public final class ForumTreeItem$Group implements ForumTreeItem {
    /**
     * Expandable tells whether the node can open, and expanded whether it is open now; the
     * constructor does not tie the two together.
     */
    public final boolean expandable;
    public final boolean expanded;
    public final String id;
    public final String name;
    public final SelectState selectState;

    public ForumTreeItem$Group(String id, String name, boolean expandable, boolean expanded, SelectState selectState) {
        Okio.checkNotNullParameter(id, "id");
        Okio.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.expandable = expandable;
        this.expanded = expanded;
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
        // Each flag is multiplied by a different power of 31 before selectState is added. Taking
        // base as the helper result: expandable=true with expanded=false gives (base+1)*961, while
        // false with true gives base*961+31, so swapping the flags changes the hash.
        return this.selectState.hashCode() + ((((_BOUNDARY$$ExternalSyntheticOutline0.m(this.name, this.id.hashCode() * 31, 31) + (this.expandable ? 1 : 0)) * 31) + (this.expanded ? 1 : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumTreeItem$Group)) {
            return false;
        }
        ForumTreeItem$Group group = (ForumTreeItem$Group) obj;
        // SelectState is matched by reference, as in Category.
        return Okio.areEqual(this.id, group.id) && Okio.areEqual(this.name, group.name) && this.expandable == group.expandable && this.expanded == group.expanded && this.selectState == group.selectState;
    }

    @Override
    public final String toString() {
        return "Group(id=" + this.id + ", name=" + this.name + ", expandable=" + this.expandable + ", expanded=" + this.expanded + ", selectState=" + this.selectState + ")";
    }
}
