/*
 * Colour held as a long numeric value, equal by that value alone.
 */
package flow.models.topic;

public final class ColorValue$Hex implements ColorValue {
        public final long hex;
        public ColorValue$Hex(long hex) { this.hex = hex; }
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ColorValue$Hex)) return false;
            return this.hex == ((ColorValue$Hex) obj).hex;
        }
        /**
         * XORs the high 32 bits into the low ones; e.g. 4294967297 hashes to 0.
         */
        public int hashCode() { return (int) (this.hex ^ (this.hex >>> 32)); }
        public String toString() { return "Hex(hex=" + this.hex + ")"; }
    }
