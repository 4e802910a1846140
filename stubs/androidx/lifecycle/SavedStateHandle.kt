// Stand-in for androidx.lifecycle.SavedStateHandle: a view model's arguments.
package androidx.lifecycle

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = initialState.toMutableMap()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?
}
