/*
 * Four untyped slots that hold the folders of a crash-report file store, plus a helper that turns
 * a possibly null array into a list.
 */
package androidx.appcompat.widget;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holder that R8 merged several bodies into; the crash-report file store reads its four folders
 * from these fields.
 */
public final class AppCompatDrawableManager$1 {
    public Object TINT_COLOR_CONTROL_NORMAL;
    public Object COLORFILTER_COLOR_BACKGROUND_MULTIPLY;
    public Object TINT_COLOR_CONTROL_STATE_LIST;
    public Object TINT_CHECKABLE_BUTTON_LIST;

    // A null array, as File.listFiles gives for a missing folder, becomes an empty list.
    public static List safeArrayToList(Object[] array) {
        // Arrays.asList gives a fixed-size view backed by the array, and the empty list is
        // immutable, so callers can add to neither result.
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }
}
