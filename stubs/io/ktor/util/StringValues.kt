// Stand-in for Ktor's string-values maps (headers, parameters) and attribute keys, as the request
// interceptors merged into the app read them. The app's HTTP client is not built on Ktor.
package io.ktor.util

open class StringValuesBuilder {
    /**
     * Names are case-sensitive here, headers too, though ktor matches header names ignoring case.
     */
    private val values = LinkedHashMap<String, MutableList<String>>()

    fun appendAll(name: String, values: Iterable<String>) {
        this.values.getOrPut(name) { mutableListOf() }.addAll(values)
    }

    fun contains(name: String): Boolean = name in values

    fun clear() = values.clear()

    fun entries(): Set<Map.Entry<String, List<String>>> = values.entries

    fun build(): StringValues = StringValues(values.mapValues { it.value.toList() })
}

class StringValues(private val values: Map<String, List<String>>) {
    fun forEach(body: (String, List<String>) -> Unit) = values.forEach { (name, list) -> body(name, list) }
}

fun StringValuesBuilder.appendAll(other: StringValuesBuilder) = other.entries().forEach { (name, list) -> appendAll(name, list) }

fun StringValuesBuilder.appendAll(other: StringValues) = other.forEach { name, list -> appendAll(name, list) }

class AttributeKey<T>(val name: String)

class Attributes {
    val map = LinkedHashMap<AttributeKey<*>, Any?>()

    fun contains(key: AttributeKey<*>): Boolean = key in map

    fun <T> put(key: AttributeKey<T>, value: T) {
        map[key] = value
    }

    /**
     * A missing key gives null here, where ktor throws.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: AttributeKey<T>): T = map[key] as T
}
