/*
 * Content wrapper hiding a nested body behind a spoiler labelled by the title string, equal when
 * both the title and the body match.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Spoiler implements PostContent {
        public final String title;
        public final Content content;

        public PostContent$Spoiler(String title, Content content) {
            super();
            this.title = title;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Spoiler)) return false;
            PostContent$Spoiler spoiler = (PostContent$Spoiler) obj;
            return Okio.areEqual(this.title, spoiler.title) && Okio.areEqual(this.content, spoiler.content);
        }

        public int hashCode() {
            // Computes title*31 + content; e.g. title hash 3 and content hash 1 give 94. Neither
            // field may be null.
            return (this.title.hashCode() * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Spoiler(title=" + this.title + ", content=" + this.content + ")";
        }
    }
