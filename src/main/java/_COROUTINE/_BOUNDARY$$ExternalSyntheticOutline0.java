package _COROUTINE;

/**
 * Code sequences that R8 outlined from several classes into one static method each.
 */
public final class _BOUNDARY$$ExternalSyntheticOutline0 {
    /** One step of a data class's hashCode: (s.hashCode() + acc) * mul. */
    public static int m(String s, int acc, int mul) {
        return (s.hashCode() + acc) * mul;
    }
}
