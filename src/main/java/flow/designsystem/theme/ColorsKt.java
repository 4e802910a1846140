/*
 * Defines named color constants as packed long values that BrushKt.Color produces from 0xAARRGGBB
 * literals, each fully opaque since every literal begins with FF. One constant is set in its
 * declaration and the rest in the static initializer, which runs once when the class is first used
 * and evaluates every BrushKt.Color call in textual order. Within each named family, a lower
 * suffix gives a darker color in the shown values, from Indigo100 white down to Indigo10 at
 * 001159.
 */
package flow.designsystem.theme;

import androidx.compose.ui.graphics.BrushKt;

public abstract class ColorsKt {

    /**
     * Set in its declaration rather than in the static block, so it is assigned first; its hex
     * comment, like those below, shows the RGB part of the literal without the alpha byte.
     */
    public static final long Indigo100 = BrushKt.Color(0xFFFFFFFFL);       //#FFFFFF
    /**
     * Declared without a value, so the static block must assign each of these finals exactly once,
     * or the class will not compile.
     */
    public static final long Indigo90;
    public static final long Indigo80;
    public static final long Indigo40;
    public static final long Indigo30;
    public static final long Indigo20;
    public static final long Indigo10;

    public static final long Thunderbird80;
    public static final long Thunderbird40;
    public static final long SanMarino99;

    public static final long MidGray90;
    public static final long MidGray80;
    public static final long MidGray60;
    public static final long MidGray50;
    public static final long MidGray30;
    public static final long MidGray10;

    public static final long FunGreen80;
    public static final long FunGreen40;

    public static final long Monza80;
    public static final long Monza40;

    public static final long Denim80;
    public static final long Denim40;

    public static final long Tabasco80;
    public static final long Tabasco40;

    static {
        BrushKt.Color(0xFFFEFBFFL);
        BrushKt.Color(0xFFFBF8FFL);
        BrushKt.Color(0xFFF0EFFFL);
        // 0xFFDEE1FF splits into alpha FF, red DE, green E1 and blue FF, a pale color with blue
        // the strongest channel, at full opacity.
        Indigo90 = BrushKt.Color(0xFFDEE1FFL);       //#DEE1FF
        Indigo80 = BrushKt.Color(0xFFBAC3FFL);       //#BAC3FF
        BrushKt.Color(0xFF95A6FFL);
        BrushKt.Color(0xFF7589F3L);
        BrushKt.Color(0xFF5A6FD7L);
        Indigo40 = BrushKt.Color(0xFF4055BCL);       //#4055BC
        BrushKt.Color(0xFF3348AFL);
        // Indigo30 and Indigo20 continue the darkening: red drops from 25 to 00 and blue from A3
        // to 8D.
        Indigo30 = BrushKt.Color(0xFF253CA3L);       //#253CA3
        BrushKt.Color(0xFF152F98L);
        Indigo20 = BrushKt.Color(0xFF00218DL);       //#00218D
        Indigo10 = BrushKt.Color(0xFF001159L);       //#001159
        BrushKt.Color(0xFFFFFFFFL);
        BrushKt.Color(0xFFFFFBFFL);
        BrushKt.Color(0xFFFEF7FFL);
        BrushKt.Color(0xFFF6EDFFL);
        BrushKt.Color(0xFFEADDFFL);
        BrushKt.Color(0xFFD1BCFFL);
        BrushKt.Color(0xFFBA9AFFL);
        BrushKt.Color(0xFFA179F8L);
        BrushKt.Color(0xFF875FDBL);
        BrushKt.Color(0xFF6D44C0L);
        BrushKt.Color(0xFF6137B3L);
        BrushKt.Color(0xFF5528A7L);
        BrushKt.Color(0xFF49189BL);
        BrushKt.Color(0xFF3D008FL);
        BrushKt.Color(0xFF24005BL);
        BrushKt.Color(0xFFFFFFFFL);
        BrushKt.Color(0xFFFFFBFFL);
        BrushKt.Color(0xFFFFF8F7L);
        BrushKt.Color(0xFFFFECEEL);
        BrushKt.Color(0xFFFFD9DFL);
        BrushKt.Color(0xFFFFB1C1L);
        BrushKt.Color(0xFFFF85A2L);
        BrushKt.Color(0xFFFF4C84L);
        BrushKt.Color(0xFFDE2C6AL);
        BrushKt.Color(0xFFBB0152L);
        BrushKt.Color(0xFFA50048L);
        BrushKt.Color(0xFF90003DL);
        BrushKt.Color(0xFF7B0033L);
        BrushKt.Color(0xFF660029L);
        BrushKt.Color(0xFF3F0017L);
        BrushKt.Color(0xFFFFFFFFL);
        BrushKt.Color(0xFFFFFBFFL);
        BrushKt.Color(0xFFFFF8F7L);
        BrushKt.Color(0xFFFFEDEAL);
        BrushKt.Color(0xFFFFDAD6L);
        // Thunderbird80 and Thunderbird40 are the light and dark members of a red-led run; in
        // 0xFFBA1A1A, red BA far exceeds green and blue at 1A.
        Thunderbird80 = BrushKt.Color(0xFFFFB4ABL);   //#FFB4AB
        BrushKt.Color(0xFFFF897DL);
        BrushKt.Color(0xFFFF5449L);
        BrushKt.Color(0xFFDE3730L);
        Thunderbird40 = BrushKt.Color(0xFFBA1A1AL);   //#BA1A1A
        BrushKt.Color(0xFFA80710L);
        BrushKt.Color(0xFF93000AL);
        BrushKt.Color(0xFF7E0007L);
        BrushKt.Color(0xFF690005L);
        BrushKt.Color(0xFF410002L);
        // SanMarino99 holds 0xFFFFFBFF, very close to white, with only the blue-less green byte FB
        // below FF.
        SanMarino99 = BrushKt.Color(0xFFFFFBFFL);    //#FFFBFF
        BrushKt.Color(0xFFFBF8FFL);
        BrushKt.Color(0xFFF1EFFFL);
        BrushKt.Color(0xFFE0E0FFL);
        BrushKt.Color(0xFFBEC2FFL);
        BrushKt.Color(0xFF9CA4FDL);
        BrushKt.Color(0xFF8289E0L);
        BrushKt.Color(0xFF6870C4L);
        BrushKt.Color(0xFF4F56A9L);
        BrushKt.Color(0xFF434A9CL);
        BrushKt.Color(0xFF373E90L);
        BrushKt.Color(0xFF2B3284L);
        BrushKt.Color(0xFF1E2578L);
        BrushKt.Color(0xFF030865L);
        BrushKt.Color(0xFF000000L);
        BrushKt.Color(0xFFFEFBFFL);
        BrushKt.Color(0xFFFBF8FFL);
        BrushKt.Color(0xFFF1EFFAL);
        // MidGray values keep red, green and blue close together, for example E3, E1 and EC for
        // MidGray90, so they read as near-neutral grays; five more steps follow, down to MidGray10
        // at 1A1B23.
        MidGray90 = BrushKt.Color(0xFFE3E1ECL);      //#E3E1EC
        MidGray80 = BrushKt.Color(0xFFC6C5D0L);      //#C6C5D0
        BrushKt.Color(0xFFABAAB4L);
        MidGray60 = BrushKt.Color(0xFF90909AL);      //#90909A
        MidGray50 = BrushKt.Color(0xFF767680L);      //#767680
        BrushKt.Color(0xFF5D5E67L);
        BrushKt.Color(0xFF51525BL);
        MidGray30 = BrushKt.Color(0xFF46464FL);      //#46464F
        BrushKt.Color(0xFF3A3B43L);
        BrushKt.Color(0xFF2F3038L);
        MidGray10 = BrushKt.Color(0xFF1A1B23L);      //#1A1B23
        BrushKt.Color(0xFF000000L);
        BrushKt.Color(0xFFF4FFF5L);
        BrushKt.Color(0xFFE8FFEEL);
        BrushKt.Color(0xFFC0FFD8L);
        BrushKt.Color(0xFF89F8BDL);
        // FunGreen80 and FunGreen40 have green as the largest channel, DB above 6C and A2 in the
        // lighter one.
        FunGreen80 = BrushKt.Color(0xFF6CDBA2L);     //#6CDBA2
        BrushKt.Color(0xFF4EBF88L);
        BrushKt.Color(0xFF2DA46FL);
        BrushKt.Color(0xFF008858L);
        FunGreen40 = BrushKt.Color(0xFF006C45L);     //#006C45
        BrushKt.Color(0xFF005F3CL);
        BrushKt.Color(0xFF005233L);
        BrushKt.Color(0xFF00452AL);
        BrushKt.Color(0xFF003822L);
        BrushKt.Color(0xFF002C1AL);
        BrushKt.Color(0xFF002112L);
        BrushKt.Color(0xFF00150AL);
        BrushKt.Color(0xFFFFFBFFL);
        BrushKt.Color(0xFFFFF8F7L);
        BrushKt.Color(0xFFFFECEDL);
        BrushKt.Color(0xFFFFDADCL);
        // Monza colors lead with red, FF for Monza80 and BE for Monza40, with blue above green in
        // both.
        Monza80 = BrushKt.Color(0xFFFFB2B9L);        //#FFB2B9
        BrushKt.Color(0xFFFF8796L);
        BrushKt.Color(0xFFFF5070L);
        BrushKt.Color(0xFFEC0051L);
        Monza40 = BrushKt.Color(0xFFBE0040L);        //#BE0040
        BrushKt.Color(0xFFA70037L);
        BrushKt.Color(0xFF91002FL);
        BrushKt.Color(0xFF7C0026L);
        BrushKt.Color(0xFF67001FL);
        BrushKt.Color(0xFF530017L);
        BrushKt.Color(0xFF400010L);
        BrushKt.Color(0xFF2C0008L);
        BrushKt.Color(0xFFFDFBFFL);
        BrushKt.Color(0xFFF9F9FFL);
        BrushKt.Color(0xFFECF0FFL);
        BrushKt.Color(0xFFD6E3FFL);
        // Denim colors lead with blue: AAC7FF for the light member and 0C5DB5 for the dark one.
        Denim80 = BrushKt.Color(0xFFAAC7FFL);        //#AAC7FF
        BrushKt.Color(0xFF7AACFFL);
        BrushKt.Color(0xFF5591ECL);
        BrushKt.Color(0xFF3777D0L);
        Denim40 = BrushKt.Color(0xFF0C5DB5L);        //#0C5DB5
        BrushKt.Color(0xFF0051A2L);
        BrushKt.Color(0xFF00468CL);
        BrushKt.Color(0xFF003A78L);
        BrushKt.Color(0xFF003064L);
        BrushKt.Color(0xFF002550L);
        BrushKt.Color(0xFF001B3EL);
        BrushKt.Color(0xFF00102AL);
        BrushKt.Color(0xFFFFFBFFL);
        BrushKt.Color(0xFFFFF8F6L);
        BrushKt.Color(0xFFFFEDE9L);
        BrushKt.Color(0xFFFFDAD2L);
        // Tabasco80 and Tabasco40 are the last constants assigned; red leads and green stays above
        // blue in both, FFB4A2 and AB3517.
        Tabasco80 = BrushKt.Color(0xFFFFB4A2L);      //#FFB4A2
        BrushKt.Color(0xFFFF8B6EL);
        BrushKt.Color(0xFFEF6543L);
        BrushKt.Color(0xFFCD4D2DL);
        Tabasco40 = BrushKt.Color(0xFFAB3517L);      //#AB3517
        BrushKt.Color(0xFF9A290BL);
        BrushKt.Color(0xFF8A1D01L);
        BrushKt.Color(0xFF751700L);
        BrushKt.Color(0xFF621100L);
        BrushKt.Color(0xFF4F0C00L);
        BrushKt.Color(0xFF3C0700L);
        BrushKt.Color(0xFF290400L);
    }
}
