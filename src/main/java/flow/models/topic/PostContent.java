/*
 * Marker subtype of Content that every PostContent$ wrapper and leaf class implements.
 */
package flow.models.topic;

public interface PostContent extends Content {}
