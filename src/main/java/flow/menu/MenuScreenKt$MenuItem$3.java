/*
 * Draws one text for a given item: itemContent turns the item into a label string, which is shown
 * aligned to the start.
 */
package flow.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;

import flow.designsystem.component.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable lambdas of the menu; the class id selects the body.
 */
public final class MenuScreenKt$MenuItem$3 extends Lambda implements Function2 {
    private final Function3 $itemContent;
    private final Object $item;
    private final int $dirty;
    private final int $r8$classId;

    public MenuScreenKt$MenuItem$3(Object itemContent, Object item, int dirty, int classId) {
        super(2);
        // Cast here, so a constructor argument that is not a Function3 fails at construction
        // rather than when drawing.
        this.$itemContent = (Function3) itemContent;
        this.$item = item;
        this.$dirty = dirty;
        this.$r8$classId = classId;
    }

    /**
     * Passes 0 as the change flags and casts the result to String, so itemContent must return a
     * String.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // 10: a dropdown item's text, the label that itemContent gives the item.
        String label = (String) this.$itemContent.invoke(this.$item, composer, Integer.valueOf(0));
        TextKt.Text(label, TextAlign.Start);
        return Unit.INSTANCE;
    }
}
