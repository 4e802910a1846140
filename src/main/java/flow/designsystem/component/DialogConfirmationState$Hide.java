/*
 * Singleton dialog state meaning no confirmation dialog is shown; equals accepts any instance of
 * this class and hashCode is a constant, so all instances behave like INSTANCE.
 */
package flow.designsystem.component;

/**
 * Hide the dialog.
 */
public final class DialogConfirmationState$Hide implements DialogConfirmationState
{
    public static final DialogConfirmationState$Hide INSTANCE = new DialogConfirmationState$Hide();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfirmationState$Hide)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "Hide";
    }

    public final int hashCode(){
        return 1419156590;
    }
}
