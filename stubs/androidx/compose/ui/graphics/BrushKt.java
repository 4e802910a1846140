// Stand-in for Compose's Color(argb) factory, under the holder name the app calls it by.
package androidx.compose.ui.graphics;

public final class BrushKt {
    /** Packs a 0xAARRGGBB colour the way a Compose Color holds it. */
    public static long Color(long argb) {
        return argb << 32;
    }
}
