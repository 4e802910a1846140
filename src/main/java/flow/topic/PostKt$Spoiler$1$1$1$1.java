/*
 * A no-argument callback that holds one state object and acts on it according to the id it was
 * built with. invoke casts the object to the type that id needs, then flips, closes or hides it.
 * The state is typed Object, so a state that does not fit its id throws ClassCastException only
 * when the callback runs, not when it is built. An unknown id does nothing.
 */
package flow.topic;

import flow.designsystem.component.ConfirmationDialogState;
import flow.designsystem.component.ExpandState;
import flow.ui.component.VisibilityState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged click callbacks; the class id selects the body. Id 0 is a spoiler's title click: it shows
 * or hides the spoiler's content; ids 15 and 17 do the same for the filter bar's author dialog and
 * category list; id 18 opens or closes a filter dropdown, 19 closes it; id 20 hides a confirmation
 * dialog.
 */
public final class PostKt$Spoiler$1$1$1$1 extends Lambda implements Function0 {
    private final Object $state;
    private final int $r8$classId;

    public PostKt$Spoiler$1$1$1$1(Object state, int classId) {
        super(0);
        this.$state = state;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
            case 15:
            case 17: {
                VisibilityState state = (VisibilityState) this.$state;
                // Example: visible false becomes true, and the next call makes it false again.
                state.setVisible(!state.getVisible());
                return Unit.INSTANCE;
            }
            case 18: {
                ExpandState state = (ExpandState) this.$state;
                // Flips expansion the same way, so one callback both opens and closes.
                state.setExpanded(!state.getExpanded());
                return Unit.INSTANCE;
            }
            case 19:
                ((ExpandState) this.$state).setExpanded(false);
                return Unit.INSTANCE;
            case 20:
                ((ConfirmationDialogState) this.$state).hide();
                return Unit.INSTANCE;
            default:
                // An unknown id returns Unit without touching the state.
                return Unit.INSTANCE;
        }
    }
}
