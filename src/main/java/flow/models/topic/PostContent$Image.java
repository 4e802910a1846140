/*
 * Content node for an image, identified only by its source string.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Image implements PostContent {
        public final String src;

        public String toString() {
            return "Image(src=" + this.src + ")";
        }

        public int hashCode() {
            // Hashes the source string, so src must be non-null; e.g. src "a" hashes to 97.
            return this.src.hashCode();
        }

        public PostContent$Image(String src) {
            super();
            this.src = src;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Image)) return false;
            return Okio.areEqual(this.src, ((PostContent$Image) obj).src);
        }
    }
