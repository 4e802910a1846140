/*
 * Stateless spacer node offered as a shared INSTANCE; any Spacer equals any other.
 */
package flow.models.topic;

public final class PostContent$Spacer implements PostContent {
        public static final PostContent$Spacer INSTANCE = new PostContent$Spacer();

        public String toString() {
            return "Spacer";
        }

        public int hashCode() {
            // Fixed hash, consistent with every Spacer being equal.
            return 821175716;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof PostContent$Spacer;
        }
    }
