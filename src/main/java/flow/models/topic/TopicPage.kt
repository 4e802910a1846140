package flow.models.topic

import flow.models.Page

/** A topic with one page of its posts. */
data class TopicPage(val topic: Topic, val commentsPage: Page<Post>)
