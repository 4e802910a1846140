/*
 * Horizontal alignment values for topic text: left, right, center, justify.
 */
package flow.models.topic;

public enum TextAlignment {
    Left, Right, Center, Justify
}
