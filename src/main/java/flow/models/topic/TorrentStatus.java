/*
 * Statuses a torrent can carry; Torrent's nullable status holds one of them.
 */
package flow.models.topic;

public enum TorrentStatus {
    CHECKING, NOT_APPROVED, DUPLICATE, NEEDS_EDIT, CONSUMED, NO_DESCRIPTION, APPROVED, CLOSED
}
