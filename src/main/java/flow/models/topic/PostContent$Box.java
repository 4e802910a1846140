/*
 * Content wrapper putting one nested node in a box, compared and hashed by that node alone.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Box implements PostContent {
        public final Content content;

        public PostContent$Box(Content content) {
            super();
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Box)) return false;
            return Okio.areEqual(this.content, ((PostContent$Box) obj).content);
        }

        public int hashCode() {
            // Hash equals the inner node's hash, so the inner node must be non-null.
            return this.content.hashCode();
        }

        public String toString() {
            return "Box(content=" + this.content + ")";
        }
    }
