/*
 * Top tree node with an id, a name and expandable and expanded flags. Unlike Group and Category it
 * has no selection state. Equals compares exactly these four fields, and hashCode folds in the
 * same four, so equal roots always hash alike.
 */
package flow.search.result.domain.models;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import okio.Okio;

public final class ForumTreeItem$Root implements ForumTreeItem {
    public final boolean expandable;
    public final boolean expanded;
    public final String id;
    public final String name;

    public ForumTreeItem$Root(String id, String name, boolean expandable, boolean expanded) {
        Okio.checkNotNullParameter(id, "id");
        Okio.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.expandable = expandable;
        this.expanded = expanded;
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
        // Expandable is weighted by 31 and expanded by 1. Taking base as the helper result: true
        // with false gives (base+1)*31 = base*31+31, while false with true gives base*31+1, so the
        // order of the flags matters.
        return ((_BOUNDARY$$ExternalSyntheticOutline0.m(this.name, this.id.hashCode() * 31, 31) + (this.expandable ? 1 : 0)) * 31) + (this.expanded ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumTreeItem$Root)) {
            return false;
        }
        ForumTreeItem$Root root = (ForumTreeItem$Root) obj;
        // Both flags take part in equality, so opening a root produces a value unequal to the
        // closed one.
        return Okio.areEqual(this.id, root.id) && Okio.areEqual(this.name, root.name) && this.expandable == root.expandable && this.expanded == root.expanded;
    }

    @Override
    public final String toString() {
        return "Root(id=" + this.id + ", name=" + this.name + ", expandable=" + this.expandable + ", expanded=" + this.expanded + ")";
    }
}
