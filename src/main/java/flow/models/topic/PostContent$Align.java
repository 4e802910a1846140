/*
 * Content wrapper applying a text alignment to one nested content node.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Align implements PostContent {
        public final TextAlignment alignment;
        public final Content content;

        public PostContent$Align(TextAlignment alignment, Content content) {
            super();
            this.alignment = alignment;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Align)) return false;
            PostContent$Align align = (PostContent$Align) obj;
            // Alignment is compared with ==, so two Align nodes match only when they hold the same
            // TextAlignment instance and equal content.
            return this.alignment == align.alignment && Okio.areEqual(this.content, align.content);
        }

        public int hashCode() {
            // E.g. alignment hash 3 and content hash 5 give 3*31+5 = 98; both fields must be
            // non-null here.
            return (this.alignment.hashCode() * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Align(alignment=" + this.alignment + ", content=" + this.content + ")";
        }
    }
