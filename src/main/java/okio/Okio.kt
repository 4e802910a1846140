/*
 * Shared static helpers: null and equality checks, JSON text converters for database columns, and
 * adapters for a dialog, side-effect collection and remote images. The converters come in pairs,
 * where each from* writes the JSON that the matching to* reads, so a stored value round-trips.
 * Null passes through as null for categories and authors. Categories are objects with an id and a
 * name, authors add an optional id and avatar URL, and string lists are plain JSON arrays. The
 * image adapter picks one of three slots from the load result.
 */
package okio

import androidx.compose.ui.graphics.asImageBitmap
import flow.models.forum.Category
import flow.models.topic.Author
import org.json.JSONArray
import org.json.JSONObject

/**
 * Static members that R8 gathered here: Kotlin's intrinsics and the database's type converters,
 * which store categories, authors and string lists as JSON text.
 */
object Okio {
    /**
     * Uses ==, so two nulls are equal and non-null values are compared with equals.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) {
        // The message names the parameter, so the failure points at the null argument.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
    }

    @JvmStatic
    fun throwUninitializedPropertyAccessException(propertyName: String) {
        // Thrown when a lateinit property is read before it is set.
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }

    /**
     * Null text gives a null category. Malformed JSON or a missing id or name throws
     * JSONException.
     */
    @JvmStatic
    fun toCategory(value: String?): Category? = value?.let { JSONObject(it).toCategory() }

    @JvmStatic
    fun fromCategory(category: Category?): String? = category?.toJson()?.toString()

    /**
     * For example, [{"id":"1","name":"A"}] gives one category with id 1 and name A; the array
     * order is kept.
     */
    @JvmStatic
    fun toCategories(value: String?): List<Category>? = value?.let { string ->
        val array = JSONArray(string)
        (0 until array.length()).map { array.getJSONObject(it).toCategory() }
    }

    /**
     * Writes an array of the same id and name objects, so toCategories reads it back.
     */
    @JvmStatic
    fun fromCategories(categories: List<Category>?): String? =
        categories?.let { list -> JSONArray(list.map { it.toJson() }).toString() }

    @JvmStatic
    fun toAuthor(value: String?): Author? = value?.let { string ->
        JSONObject(string).run {
            // Only name is required. An id or avatar URL that is absent or JSON null becomes null.
            Author(optStringOrNull("id"), getString("name"), optStringOrNull("avatarUrl"))
        }
    }

    @JvmStatic
    fun fromAuthor(author: Author?): String? = author?.let {
        // put with a null value removes the key, so a null id or avatar URL is left out, and
        // toAuthor reads that back as null.
        JSONObject().put("id", it.id).put("name", it.name).put("avatarUrl", it.avatarUrl).toString()
    }

    @JvmStatic
    fun toStringList(value: String): List<String> {
        // This converter has no null handling: the column text must be a JSON array, or
        // JSONException is thrown.
        val array = JSONArray(value)
        // getString turns a non-string element into its text; for example, 5 becomes "5".
        return (0 until array.length()).map { array.getString(it) }
    }

    /**
     * An empty list gives "[]", which toStringList turns back into an empty list.
     */
    @JvmStatic
    fun fromStringList(list: List<String>): String = JSONArray(list).toString()

    private fun JSONObject.toCategory() = Category(getString("id"), getString("name"))

    private fun Category.toJson() = JSONObject().put("id", id).put("name", name)

    /**
     * isNull is true both for a missing key and for a JSON null.
     */
    private fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else getString(name)

    // Compose, orbit-compose and stdlib helpers in compiled form.
    @JvmStatic
    fun getLastIndex(list: List<*>): Int = list.size - 1

    /** A dialog shows its content in place in the stand-in runtime. */
    @JvmStatic
    fun Dialog(onDismissRequest: Any?, properties: androidx.compose.ui.window.DialogProperties?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // The dismiss request and properties are not read; the content runs with a zero change
        // flag.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    fun collectSideEffect(
        host: org.orbitmvi.orbit.ContainerHost<*, *>?,
        lifecycleState: androidx.lifecycle.Lifecycle.State?,
        sideEffect: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) {
        // Keyed on the host, so collection restarts when the host changes and stops when the
        // effect leaves composition. The lifecycle state is not read.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.LaunchedEffect(host) {
            // Each side effect is handed, in order, to the suspend handler. A null host throws
            // NullPointerException when the effect starts.
            host!!.container.sideEffectFlow.collect { (sideEffect as suspend (Any?) -> Unit)(it) }
        }
    }

    // Remote images in compiled form, loaded by the app's image loader.
    @JvmStatic
    fun RemoteImage(src: String?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        flow.topic.RemoteImage(src, contentDescription, modifier ?: androidx.compose.ui.Modifier)

    /** An image with loading, error and success slots: loading until [src] is loaded, then the image or the error. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RemoteImage(src: String, onLoading: Function2<*, *, *>, onError: Function2<*, *, *>, onSuccess: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int) {
        // A null result means the image is still loading. loadImage is called again on every
        // composition.
        val result = flow.topic.loadImage(src)
        when {
            result == null -> (onLoading as Function2<Any?, Any?, Any?>)(composer, 0)
            // Only a success reaches getOrThrow, so that call cannot throw here. The bitmap is
            // converted to an ImageBitmap for Compose.
            result.isSuccess -> (onSuccess as Function3<Any?, Any?, Any?, Any?>)(result.getOrThrow().asImageBitmap(), composer, 0)
            else -> (onError as Function2<Any?, Any?, Any?>)(composer, 0)
        }
    }
}
