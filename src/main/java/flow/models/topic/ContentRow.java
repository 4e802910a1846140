/*
 * Content node laying child nodes out in a row; equal to another row when the two child lists hold
 * equal elements in the same order.
 */
package flow.models.topic;

import java.util.ArrayList;
import java.util.List;

import okio.Okio;

public final class ContentRow implements Content {
    public final List<Content> children;

    public ContentRow(ArrayList<Content> children) {
        // Stores the caller's list directly, so mutating it afterwards alters this row's equality
        // and hash.
        this.children = children;
    }

    @Override
    public final String toString() {
        return "ContentRow(children=" + this.children + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentRow)) return false;
        return Okio.areEqual(this.children, ((ContentRow) obj).children);
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }
}
