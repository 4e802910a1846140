/*
 * Marker type implemented by content-tree nodes such as rows, columns and PostContent.
 */
package flow.models.topic;

public interface Content {}
