/*
 * Content wrapper marking one nested node as underscored, compared and hashed by that node alone.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Underscore implements PostContent {
        public final Content content;

        public PostContent$Underscore(Content content) {
            super();
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Underscore)) return false;
            return Okio.areEqual(this.content, ((PostContent$Underscore) obj).content);
        }

        public int hashCode() {
            // Reuses the inner node's hash, so a null inner node throws here.
            return this.content.hashCode();
        }

        public String toString() {
            return "Underscore(content=" + this.content + ")";
        }
    }
