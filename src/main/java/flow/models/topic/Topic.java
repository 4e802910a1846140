package flow.models.topic;

import flow.models.forum.Category;

/**
 * A forum topic; author and category may be null.
 */
public interface Topic {
    String getId();

    String getTitle();

    Author getAuthor();

    Category getCategory();
}
