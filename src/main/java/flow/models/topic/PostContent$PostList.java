/*
 * Content wrapper holding one nested node shown as a post list, compared and hashed by that node
 * alone.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$PostList implements PostContent {
        public final Content content;

        public PostContent$PostList(Content content) {
            super();
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$PostList)) return false;
            return Okio.areEqual(this.content, ((PostContent$PostList) obj).content);
        }

        public int hashCode() {
            // Returns the inner node's hash directly, so the inner node must be non-null.
            return this.content.hashCode();
        }

        public String toString() {
            return "PostList(content=" + this.content + ")";
        }
    }
