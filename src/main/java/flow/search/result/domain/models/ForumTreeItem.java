/*
 * Common contract for tree nodes: each exposes a string id and a name.
 */
package flow.search.result.domain.models;

public interface ForumTreeItem {
    String getId();

    String getName();
}
