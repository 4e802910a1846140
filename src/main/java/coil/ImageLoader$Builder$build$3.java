/*
 * Three shared factory instances whose invoke builds the default value of a composition local;
 * which value is built depends on the id given at creation.
 */
package coil;

import flow.designsystem.component.PopupHostStateImpl;
import flow.designsystem.component.SnackbarHostState$Companion$Stub;
import flow.designsystem.theme.AppSpaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged default factories of composition locals; the class id selects the value made.
 */
public final class ImageLoader$Builder$build$3 extends Lambda implements Function0 {
    public static final ImageLoader$Builder$build$3 INSTANCE$22 = new ImageLoader$Builder$build$3(22);
    public static final ImageLoader$Builder$build$3 INSTANCE$23 = new ImageLoader$Builder$build$3(23);
    public static final ImageLoader$Builder$build$3 INSTANCE$29 = new ImageLoader$Builder$build$3(29);

    private final int $r8$classId;

    private ImageLoader$Builder$build$3(int classId) {
        super(0);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        // Cases 22 and 29 build a new object on every call, while 23 always returns the same stub;
        // any id other than 22 or 23 falls through to AppSpaces.
        switch (this.$r8$classId) {
            case 22:
                return new PopupHostStateImpl();
            case 23:
                return SnackbarHostState$Companion$Stub.INSTANCE;
            default:
                return new AppSpaces();
        }
    }
}
