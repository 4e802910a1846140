/*
 * A shared helper that ends a toString text by appending a value and a closing suffix to a
 * builder.
 */
package kotlin;

/**
 * A code sequence that R8 outlined from the data classes' toString methods.
 */
public final class ResultKt$$ExternalSyntheticCheckNotZero0 {
    /** Appends the value and the suffix and gives the text. */
    public static String m(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // The builder is changed in place, so the caller's builder also holds the finished text.
        return builder.toString();
    }
}
