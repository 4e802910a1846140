/*
 * Builds a fixed set of fifteen Compose text styles, one per public field, all using the default
 * font family and each with its own size, weight, letter spacing and line height in sp. Values are
 * set only in the constructor and every field is final, so an instance never changes once built.
 * equals, hashCode and toString all walk the same fifteen fields in declaration order and must be
 * kept in step with each other. Two instances from this constructor receive identical arguments,
 * so they compare equal whenever TextStyle equality holds for each pair.
 */
package flow.designsystem.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import okio.Okio;
import okio._UtilKt;

public final class AppTypography {

    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;

    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;

    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    /**
     * labelLarge sits with the title styles rather than with the other labels, and toString,
     * hashCode and equals all keep this position, so moving the field changes the hashCode result.
     */
    public final TextStyle labelLarge;

    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;

    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Styles must be built in this order because fontWeight is a shared local: each TextStyle
     * takes whatever weight was last assigned, W400 at the start, Medium from titleMedium through
     * labelLarge, W400 again for the body styles and Medium for labelMedium and labelSmall.
     */
    public AppTypography() {
        FontWeight fontWeight = FontWeight.W400;
        FontFamily fontFamily = FontFamily.Default;
        // Arguments carry, in order, 0L, the font size, the weight, a null, the family, the letter
        // spacing, another null and 0, then the line height and a constant 16645977 shared by
        // every style; for displayLarge that is 57 sp text with -0.25 sp spacing on a 64 sp line,
        // the only negative spacing in the set.
        this.displayLarge = new TextStyle(
                0L,
                _UtilKt.getSp(57),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(-0.25),
                null,
                0,
                _UtilKt.getSp(64),
                16645977);

        // From displayMedium through titleLarge only size and line height change while letter
        // spacing stays 0 sp; in every style the line height exceeds the size, here 52 over 45.
        this.displayMedium = new TextStyle(0L,
                _UtilKt.getSp(45),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0),
                null,
                0,
                _UtilKt.getSp(52),
                16645977);

        this.displaySmall = new TextStyle(0L,
                _UtilKt.getSp(36),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0),
                null,
                0,
                _UtilKt.getSp(44),
                16645977);

        this.headlineLarge = new TextStyle(0L,
                _UtilKt.getSp(32),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0),
                null,
                0,
                _UtilKt.getSp(40),
                16645977);

        this.headlineMedium = new TextStyle(0L,
                _UtilKt.getSp(28),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0),
                null,
                0,
                _UtilKt.getSp(36),
                16645977);

        this.headlineSmall = new TextStyle(0L,
                _UtilKt.getSp(24),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0),
                null,
                0,
                _UtilKt.getSp(32),
                16645977);

        this.titleLarge = new TextStyle(0L,
                _UtilKt.getSp(22),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0),
                null,
                0,
                _UtilKt.getSp(28),
                16645977);

        // Reassigning the local switches the next three styles to Medium; a style inserted after
        // this line inherits Medium unless the weight is set again before it.
        fontWeight = FontWeight.Medium;
        this.titleMedium = new TextStyle(0L,
                _UtilKt.getSp(16),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.1),
                null,
                0,
                _UtilKt.getSp(24),
                16645977);

        // titleSmall and labelLarge receive identical arguments (14 sp, Medium, 0.1 sp, 20 sp), so
        // their TextStyle values compare equal even though they live in different fields.
        this.titleSmall = new TextStyle(0L,
                _UtilKt.getSp(14),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.1),
                null,
                0,
                _UtilKt.getSp(20),
                16645977);


        this.labelLarge = new TextStyle(0L,
                _UtilKt.getSp(14),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.1),
                null,
                0,
                _UtilKt.getSp(20),
                16645977);


        // Back to W400 for the three body styles; their letter spacings of 0.5, 0.25 and 0.4 sp
        // are set one by one and do not follow the size order.
        fontWeight = FontWeight.W400;
        this.bodyLarge = new TextStyle(0L,
                _UtilKt.getSp(16),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.5),
                null,
                0,
                _UtilKt.getSp(24),
                16645977);


        this.bodyMedium = new TextStyle(0L,
                _UtilKt.getSp(14),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.25),
                null,
                0,
                _UtilKt.getSp(20),
                16645977);


        this.bodySmall = new TextStyle(0L,
                _UtilKt.getSp(12),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.4),
                null,
                0,
                _UtilKt.getSp(16),
                16645977);


        // Medium again for the two remaining labels; both use a 16 sp line with 0.5 sp spacing and
        // differ only in size, 12 versus 11 sp.
        fontWeight = FontWeight.Medium;
        this.labelMedium = new TextStyle(0L,
                _UtilKt.getSp(12),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.5),
                null,
                0,
                _UtilKt.getSp(16),
                16645977);


        this.labelSmall = new TextStyle(0L,
                _UtilKt.getSp(11),
                fontWeight,
                null,
                fontFamily,
                _UtilKt.getSp(0.5),
                null,
                0,
                _UtilKt.getSp(16),
                16645977);
    }

    /**
     * Lists fields in declaration order using each TextStyle's own toString, so the output nests
     * fifteen full style descriptions.
     */
    public String toString() {
        return "AppTypography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ", displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", labelLarge=" + this.labelLarge + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ")";
    }

    /**
     * Folds the fifteen field hashes left to right as h = h * 31 + next, starting from
     * displayLarge; with two fields a and b this gives a*31 + b, so reordering terms changes the
     * result, and int overflow simply wraps. A field added to equals must be added here too.
     */
    public int hashCode() {
        return (((((((((((((this.displayLarge.hashCode() * 31 + this.displayMedium.hashCode()) * 31 + this.displaySmall.hashCode()) * 31 + this.headlineLarge.hashCode()) * 31 + this.headlineMedium.hashCode()) * 31 + this.headlineSmall.hashCode()) * 31 + this.titleLarge.hashCode()) * 31 + this.titleMedium.hashCode()) * 31 + this.titleSmall.hashCode()) * 31 + this.labelLarge.hashCode()) * 31 + this.bodyLarge.hashCode()) * 31 + this.bodyMedium.hashCode()) * 31 + this.bodySmall.hashCode()) * 31 + this.labelMedium.hashCode()) * 31 + this.labelSmall.hashCode();
    }

    /**
     * Returns true at once for the same reference and false for any other type; otherwise it
     * compares fields in declaration order with Okio.areEqual, returning false at the first pair
     * that differs, and the last pair's result becomes the answer.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppTypography)) {
            return false;
        } else {
            AppTypography typography = (AppTypography) other;
            if (!Okio.areEqual(this.displayLarge, typography.displayLarge)) {
                return false;
            } else if (!Okio.areEqual(this.displayMedium, typography.displayMedium)) {
                return false;
            } else if (!Okio.areEqual(this.displaySmall, typography.displaySmall)) {
                return false;
            } else if (!Okio.areEqual(this.headlineLarge, typography.headlineLarge)) {
                return false;
            } else if (!Okio.areEqual(this.headlineMedium, typography.headlineMedium)) {
                return false;
            } else if (!Okio.areEqual(this.headlineSmall, typography.headlineSmall)) {
                return false;
            } else if (!Okio.areEqual(this.titleLarge, typography.titleLarge)) {
                return false;
            } else if (!Okio.areEqual(this.titleMedium, typography.titleMedium)) {
                return false;
            } else if (!Okio.areEqual(this.titleSmall, typography.titleSmall)) {
                return false;
            } else if (!Okio.areEqual(this.labelLarge, typography.labelLarge)) {
                return false;
            } else if (!Okio.areEqual(this.bodyLarge, typography.bodyLarge)) {
                return false;
            } else if (!Okio.areEqual(this.bodyMedium, typography.bodyMedium)) {
                return false;
            } else if (!Okio.areEqual(this.bodySmall, typography.bodySmall)) {
                return false;
            } else if (!Okio.areEqual(this.labelMedium, typography.labelMedium)) {
                return false;
            } else {
                return Okio.areEqual(this.labelSmall, typography.labelSmall);
            }
        }
    }
}
