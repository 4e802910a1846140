/*
 * Content node stacking child nodes as a column; equal to another column when the two child lists
 * hold equal elements in the same order.
 */
package flow.models.topic;

import java.util.ArrayList;
import java.util.List;

import okio.Okio;

public final class ContentColumn implements Content {
    public final List<Content> children;

    public ContentColumn(ArrayList<Content> children) {
        // Keeps the caller's list itself, so later edits to that list change this node's equality
        // and hash.
        this.children = children;
    }

    @Override
    public final String toString() {
        return "ContentColumn(children=" + this.children + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentColumn)) return false;
        return Okio.areEqual(this.children, ((ContentColumn) obj).children);
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }
}
