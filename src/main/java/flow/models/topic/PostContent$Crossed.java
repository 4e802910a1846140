/*
 * Content wrapper marking one nested node as crossed, compared and hashed by that node alone.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Crossed implements PostContent {
        public final Content content;

        public PostContent$Crossed(Content content) {
            super();
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Crossed)) return false;
            return Okio.areEqual(this.content, ((PostContent$Crossed) obj).content);
        }

        public int hashCode() {
            // Shares the inner node's hash, so a null inner node throws here.
            return this.content.hashCode();
        }

        public String toString() {
            return "Crossed(content=" + this.content + ")";
        }
    }
