/*
 * Immutable, serializable value naming an author by id, display name and avatar URL, compared by
 * value over all three fields.
 */
package flow.models.topic;

import java.io.Serializable;

import okio.Okio;

public final class Author implements Serializable {
    public final String id;
    public final String name;
    public final String avatarUrl;

    // Bit 0 of the mask set means id falls back to null; avatarUrl is always null here.
    public Author(String id, String name, int defaultsMask) {
        // With mask 3 the low bit is set, so id becomes null; with mask 2 the given id is kept.
        this((defaultsMask & 1) != 0 ? null : id, name, null);
    }

    public Author(String id, String name, String avatarUrl) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final int hashCode() {
        // Builds ((id*31)+name)*31+avatarUrl, where a null id or avatarUrl counts as 0 but name
        // must be non-null; e.g. null id, name "a" (hash 97) and null avatar give 97*31 = 3007.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        return result + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Author(id=" + this.id + ", name=" + this.name + ", avatarUrl=" + this.avatarUrl + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Author)) return false;
        Author author = (Author) obj;
        return Okio.areEqual(this.id, author.id) && Okio.areEqual(this.name, author.name)
                && Okio.areEqual(this.avatarUrl, author.avatarUrl);
    }
}
