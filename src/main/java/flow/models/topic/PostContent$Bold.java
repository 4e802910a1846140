/*
 * Content wrapper marking one nested node as bold, compared and hashed by that node alone.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Bold implements PostContent {
        public final Content content;

        public PostContent$Bold(Content content) {
            super();
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Bold)) return false;
            return Okio.areEqual(this.content, ((PostContent$Bold) obj).content);
        }

        public int hashCode() {
            // Reuses the inner node's hash, so it collides with that node, though equals still
            // separates them by class.
            return this.content.hashCode();
        }

        public String toString() {
            return "Bold(content=" + this.content + ")";
        }
    }
