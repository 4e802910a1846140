// Stand-in for Material 3's Tab in compiled form: forwards to the source form (Tab.kt); a set bit
// of defaults gives that parameter its default.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabKt {
    private TabKt() {
    }

    public static void Tab_wqdebIU(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            Function2 icon, long selectedContentColor, long unselectedContentColor, MutableInteractionSource interactionSource,
            Composer composer, int changed, int defaults) {
        // The two content colours, the interaction source and changed are dropped; bit 4 or a null
        // modifier gives Modifier.Companion, and bit 8 gives enabled true, so defaults 12 applies
        // both.
        TabSource.Tab(selected, () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                },
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 || enabled,
                text == null ? null : () -> {
                    text.invoke(composer, 0);
                    return Unit.INSTANCE;
                },
                icon == null ? null : () -> {
                    icon.invoke(composer, 0);
                    return Unit.INSTANCE;
                });
    }

    // A tab's baseline layout: its icon above its text.
    public static void _access$TabBaselineLayout(Function2 text, Function2 icon, Composer composer, int changed) {
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
    }
}
