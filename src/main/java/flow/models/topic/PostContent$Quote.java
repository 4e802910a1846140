/*
 * Content wrapper for a quotation with a title and a nested body, equal when both match.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Quote implements PostContent {
        public final String title;
        public final Content content;

        public PostContent$Quote(String title, Content content) {
            super();
            this.title = title;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Quote)) return false;
            PostContent$Quote quote = (PostContent$Quote) obj;
            return Okio.areEqual(this.title, quote.title) && Okio.areEqual(this.content, quote.content);
        }

        public int hashCode() {
            // Computes title*31 + content; e.g. title hash 1 and content hash 2 give 33. A null
            // title or content throws.
            return (this.title.hashCode() * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Quote(title=" + this.title + ", content=" + this.content + ")";
        }
    }
