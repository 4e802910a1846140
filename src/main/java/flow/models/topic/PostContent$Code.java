/*
 * Content wrapper for a code block with a title and a nested body, equal when both the title and
 * the body match.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Code implements PostContent {
        public final String title;
        public final Content content;

        public PostContent$Code(String title, Content content) {
            super();
            this.title = title;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Code)) return false;
            PostContent$Code code = (PostContent$Code) obj;
            return Okio.areEqual(this.title, code.title) && Okio.areEqual(this.content, code.content);
        }

        public int hashCode() {
            // Computes title*31 + content; e.g. title "a" (hash 97) and content hash 1 give 3008.
            // A null title or content throws.
            return (this.title.hashCode() * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Code(title=" + this.title + ", content=" + this.content + ")";
        }
    }
