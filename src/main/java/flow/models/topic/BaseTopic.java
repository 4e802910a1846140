/*
 * Immutable topic summary holding an id, title, author and forum category, exposed through the
 * Topic getters and compared by value over all four fields.
 */
package flow.models.topic;

import flow.models.forum.Category;

import okio.Okio;

public final class BaseTopic implements Topic {
    public final String id;
    public final String title;
    public final Author author;
    public final Category category;

    public BaseTopic(String id, String title, Author author, Category category) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.category = category;
    }

    @Override
    public final Author getAuthor() {
        return this.author;
    }

    @Override
    public final Category getCategory() {
        return this.category;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, author and category in that order with multiplier 31; id and title must
        // be non-null here, while a null author or category contributes 0.
        int result = this.id.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
        return result + (this.category != null ? this.category.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another BaseTopic can be equal, even if a different Topic type reports the same id,
        // title, author and category.
        if (!(obj instanceof BaseTopic)) return false;
        BaseTopic topic = (BaseTopic) obj;
        return Okio.areEqual(this.id, topic.id) && Okio.areEqual(this.title, topic.title)
                && Okio.areEqual(this.author, topic.author) && Okio.areEqual(this.category, topic.category);
    }

    @Override
    public final String toString() {
        return "BaseTopic(id=" + this.id + ", title=" + this.title + ", author=" + this.author + ", category=" + this.category + ")";
    }
}
