/*
 * Empty marker type that TvActivity's inject() casts the component to.
 */
package me.melrovex.app;

public interface TvActivity_GeneratedInjector {
}
