/*
 * Immutable single post pairing an id, author, date string and content tree, compared by value
 * across all four fields.
 */
package flow.models.topic;

import okio.Okio;

public final class Post {
    public final String id;
    public final Author author;
    public final String date;
    public final Content content;

    public Post(String id, Author author, String date, Content content) {
        this.id = id;
        this.author = author;
        this.date = date;
        this.content = content;
    }

    @Override
    public final int hashCode() {
        // Hashes id, author, date and content in that order with multiplier 31 and no null checks,
        // so every field must be non-null before a Post goes into a hash-based collection.
        int result = this.id.hashCode() * 31;
        result = (this.author.hashCode() + result) * 31;
        result = (result + this.date.hashCode()) * 31;
        return this.content.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Post)) return false;
        Post post = (Post) obj;
        return Okio.areEqual(this.id, post.id) && Okio.areEqual(this.author, post.author)
                && Okio.areEqual(this.date, post.date) && Okio.areEqual(this.content, post.content);
    }

    @Override
    public final String toString() {
        return "Post(id=" + this.id + ", author=" + this.author + ", date=" + this.date + ", content=" + this.content + ")";
    }
}
