/*
 * Empty marker type; the application's component is cast to it before injection.
 */
package me.melrovex.app;

public interface FlowApplication_GeneratedInjector {
}
