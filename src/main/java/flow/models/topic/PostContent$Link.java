/*
 * Content wrapper that links a nested node to the src string, equal when both the target and the
 * nested content match.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Link implements PostContent {
        public final String src;
        public final Content content;

        public PostContent$Link(String src, Content content) {
            super();
            this.src = src;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Link)) return false;
            PostContent$Link link = (PostContent$Link) obj;
            return Okio.areEqual(this.src, link.src) && Okio.areEqual(this.content, link.content);
        }

        public int hashCode() {
            // Computes src*31 + content; e.g. src hash 2 and content hash 4 give 66. Neither field
            // may be null.
            return (this.src.hashCode() * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Link(src=" + this.src + ", content=" + this.content + ")";
        }
    }
