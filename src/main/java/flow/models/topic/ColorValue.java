/*
 * Marker type shared by the Hex and Name colour forms.
 */
package flow.models.topic;

public interface ColorValue {}
