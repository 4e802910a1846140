// Stand-in for Coil's ImageLoaderFactory (the app hands its factory to Coil).
package coil;

public interface ImageLoaderFactory {
}
