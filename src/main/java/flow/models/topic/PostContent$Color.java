/*
 * Content wrapper tinting one nested node with a ColorValue such as a Hex or Name colour.
 */
package flow.models.topic;

import okio.Okio;

public final class PostContent$Color implements PostContent {
        public final ColorValue color;
        public final Content content;

        public PostContent$Color(ColorValue color, Content content) {
            super();
            this.color = color;
            this.content = content;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PostContent$Color)) return false;
            PostContent$Color color = (PostContent$Color) obj;
            // Colours compare by their own equals, and each of those requires its own class, so a
            // Hex and a Name colour are never equal.
            return Okio.areEqual(this.color, color.color) && Okio.areEqual(this.content, color.content);
        }

        public int hashCode() {
            return (this.color.hashCode() * 31) + this.content.hashCode();
        }

        public String toString() {
            return "Color(color=" + this.color + ", content=" + this.content + ")";
        }
    }
