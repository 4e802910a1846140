/*
 * Empty marker type; the activity's component is cast to it in inject().
 */
package me.melrovex.app;

public interface MainActivity_GeneratedInjector {
}
