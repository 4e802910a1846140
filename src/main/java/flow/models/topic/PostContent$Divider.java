/*
 * Stateless divider node offered as a shared INSTANCE; any Divider equals any other.
 */
package flow.models.topic;

public final class PostContent$Divider implements PostContent {
        public static final PostContent$Divider INSTANCE = new PostContent$Divider();

        public String toString() {
            return "Divider";
        }

        public int hashCode() {
            // Fixed hash, consistent with every Divider being equal.
            return -921842527;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof PostContent$Divider;
        }
    }
