// Stand-in for Coil's ImageLoaderFactory (the app hands its factory to Coil, which makes the
// app-wide image loader with it).
package coil;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader();
}
