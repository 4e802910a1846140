package flow.models.topic;

import okio.Okio;

/**
 * Content wrapper setting a size number for one nested node, equal when both the number and the
 * nested content match.
 */
public final class PostContent$Size implements PostContent {
        public final int size;
        public final Content content;

        public PostContent$Size(int size, Content content) {
            super();
            this.size = size;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Size)) return false;
            PostContent$Size size = (PostContent$Size) obj;
            return this.size == size.size && Okio.areEqual(this.content, size.content);
        }

        public int hashCode() {
            // Computes size*31 + content; e.g. size 2 and content hash 5 give 67. Overflow wraps
            // around silently.
            return (this.size * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Size(size=" + this.size + ", content=" + this.content + ")";
        }
    }
