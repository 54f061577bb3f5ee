/*
 * Casts away variance so that getOrDefault and two-argument remove can be called on covariant map
 * types.
 */
package app.mapext

public inline fun <K, V> Map<out K, V>.getOrDefault2(key: K, defaultValue: V): V {
        return (this as Map<K, V>).getOrDefault(key, defaultValue)
    }



    public inline fun <K, V> MutableMap<out K, out V>.removeEntry(key: K, value: V): Boolean {
        return (this as MutableMap<K, V>).remove(key, value)
    }
