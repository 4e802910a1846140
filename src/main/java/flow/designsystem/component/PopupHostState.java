package flow.designsystem.component;

/**
 * Declares no members; LocalPopupHostState passes it through the composition.
 */
public interface PopupHostState
{
}
