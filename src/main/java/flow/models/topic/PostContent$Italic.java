/*
 * Content wrapper marking one nested node as italic, compared and hashed by that node alone.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Italic implements PostContent {
        public final Content content;

        public PostContent$Italic(Content content) {
            super();
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Italic)) return false;
            return Okio.areEqual(this.content, ((PostContent$Italic) obj).content);
        }

        public int hashCode() {
            // Reuses the inner node's hash, so the inner node must be non-null before hashing.
            return this.content.hashCode();
        }

        public String toString() {
            return "Italic(content=" + this.content + ")";
        }
    }
