/*
 * Exposes the image loader factory as a plain JVM field.
 */
package flow.network.impl

import flow.network.data.ImageLoaderFactoryImpl

class ImageLoaderImpl(
    @JvmField val imageLoaderFactory: ImageLoaderFactoryImpl,
)
