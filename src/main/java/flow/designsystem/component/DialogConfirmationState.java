package flow.designsystem.component;

/**
 * Marker type with no methods, implemented by the Hide and Show dialog states.
 */
public interface DialogConfirmationState
{
}
