/*
 * Declares one-shot product sync plus starting and stopping periodic sync.
 */
package com.mivavio.sellers.notifications

interface ProductSyncService {
    fun sync()

    fun startPeriodicSync()

    fun stopPeriodicSync()
}
