// Stand-in for androidx.collection's object-to-int map.
package androidx.collection

class MutableObjectIntMap<K> {
    private val map = HashMap<K, Int>()

    operator fun set(key: K, value: Int) {
        map[key] = value
    }

    fun getOrDefault(key: K, defaultValue: Int): Int = map[key] ?: defaultValue
}
