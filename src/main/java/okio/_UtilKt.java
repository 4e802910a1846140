/*
 * Static helpers that the app and the tests call directly. One returns a Room builder for a named
 * database. One packs an sp size into the long that a Compose TextUnit holds. Two read the theme's
 * spaces and colours from the current composition.
 */
package okio;

import android.content.Context;

import androidx.room.RoomDatabase$Builder;

/**
 * Static members that R8 gathered here.
 */
public final class _UtilKt {
    // The database named name in the app's database folder, built from klass's generated _Impl.
    public static RoomDatabase$Builder databaseBuilder(Context context, Class klass, String name) {
        return new RoomDatabase$Builder(context, klass, name);
    }


    // A size in sp, packed as a Compose TextUnit: the unit type above the float's bits.
    public static long getSp(double value) {
        // Example: 2 sp has float bits 0x40000000, so the result is 0x140000000. The mask stops a
        // negative float's sign from spreading into the high word and wiping out the 1 that sits
        // there.
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long getSp(int value) {
        // Widening to double and then narrowing back to float loses nothing for ints up to 2^24;
        // larger ones round to the nearest float.
        return getSp((double) value);
    }

    // The theme's spaces and colours as the post card reads them.
    public static flow.designsystem.theme.AppSpaces getSpaces(androidx.compose.runtime.Composer composer) {
        // consume returns the value provided nearest above the caller, so this works only while
        // composing, with the composer passed in.
        return (flow.designsystem.theme.AppSpaces) composer.consume(flow.designsystem.theme.AppSpacesKt.LocaleSpaces);
    }

    public static flow.designsystem.theme.AppColors getColors(androidx.compose.runtime.Composer composer) {
        return (flow.designsystem.theme.AppColors) composer.consume(flow.designsystem.theme.AppColorsKt.LocalColors);
    }
}
