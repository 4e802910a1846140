// Stand-in for Coil's ImageLoader: fetches an address through the OkHttpClient it was built with
// and decodes the bytes into a bitmap.
package coil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageLoader(private val okHttpClient: OkHttpClient) {
    /** The image at [url]; blocks, so it is called off the main thread. */
    fun execute(url: String): Bitmap {
        val response = okHttpClient.newCall(Request(url, "GET", emptyMap(), null)).execute()
        // Coil accepts any 2xx status, but only 200 passes here.
        if (response.code != 200) throw IOException("HTTP ${response.code} for $url")
        return BitmapFactory.decodeByteArray(response.bytes, 0, response.bytes.size)
            ?: throw IOException("no image at $url")
    }
}
