/*
 * Colour given by a name string, with equality and hashing both taken from that string.
 */
package flow.models.topic;

import okio.Okio;

public final class ColorValue$Name implements ColorValue {
        public final String name;

        public ColorValue$Name(String name) {
            super();
            this.name = name;
        }

        public String toString() {
            return "Name(name=" + this.name + ")";
        }

        public int hashCode() {
            // A null name makes this throw a NullPointerException, so the name must be set before
            // instances are hashed.
            return this.name.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ColorValue$Name)) return false;
            ColorValue$Name name = (ColorValue$Name) obj;
            return Okio.areEqual(this.name, name.name);
        }
    }
