package com.mivavio.sellers.database.realm

import android.util.Log

import io.realm.Realm

// When withTransaction is true, f runs directly without opening a new transaction.
inline fun <R> Realm.executeTransactionUnsafe(f: Realm.() -> R, withTransaction: Boolean = false): R =
    if (withTransaction) f()
    else {
        this.beginTransaction()
        val result = f()
        this.commitTransaction()
        result
    }

/**
 * Returns null if f throws: the error is logged and the transaction cancelled, discarding f's
 * writes. With withTransaction set, exceptions from f propagate instead.
 */
inline fun <R> Realm.executeTransaction(f: Realm.() -> R, withTransaction: Boolean = false): R? =
    if (withTransaction) f()
    else {
        try {
            this.beginTransaction()
            val result = f()
            this.commitTransaction()
            result
        } catch (e: Exception) {
            Log.e("Realm", e.message, e)
            this.cancelTransaction()
            null
        }
    }

/** The same, with the realm handed to f as its argument. */
@JvmName("executeTransactionOn")
inline fun <R> executeTransaction(realm: Realm, f: (Realm) -> R, withTransaction: Boolean = false): R? =
    realm.executeTransaction({ f(this) }, withTransaction)
