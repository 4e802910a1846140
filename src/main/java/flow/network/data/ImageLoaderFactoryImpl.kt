/*
 * Builds each Coil image loader over the shared OkHttpClient, so image requests use its
 * configuration.
 */
package flow.network.data

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import okhttp3.OkHttpClient

/** Coil's image loaders, fetching through the app's HTTP client so images follow its proxy routing. */
class ImageLoaderFactoryImpl(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
) : ImageLoaderFactory {
    /**
     * Every call returns a new loader, and no instance is cached here.
     */
    override fun newImageLoader(): ImageLoader = ImageLoader(okHttpClient)
}
