/*
 * Collection helpers that treat a null receiver as empty, or turn an empty list into null, so
 * callers moving data between lists, maps and RealmList need no null checks.
 */
package com.mivavio.sellers.repository.utils

import io.realm.RealmList
import io.realm.RealmObject

inline fun<reified T: RealmObject> List<T>?.toRealmList(): RealmList<T> {
    return if (this != null) {
        val realmList = RealmList<T>()
        realmList.addAll(this)
        realmList
    } else RealmList()
}

inline fun <K, V, T> Map<K, V>?.toList(f: (Map.Entry<K, V>) -> T): List<T> {
    return if (this != null) {
        this.entries.map { f(it) }
    } else arrayListOf()
}

fun <E, K, V> List<E>.toMap(f: (E) -> Pair<K, V>): Map<K, V> {
    val hashMap = hashMapOf<K, V>()
    forEach {
        val pair = f(it)
        // If two elements give the same key, the later one overwrites the earlier, so the map
        // keeps the last pair for each key.
        hashMap.put(pair.first, pair.second)
    }
    return hashMap
}

fun <A, B> bothNonNull(a: A?, b: B?): Pair<A, B>? {
    return if (a != null && b != null) Pair(a, b) else null
}

fun <A> List<A>?.notEmpty(): List<A>? {
    return if (this == null || this.isEmpty()) null else this
}
