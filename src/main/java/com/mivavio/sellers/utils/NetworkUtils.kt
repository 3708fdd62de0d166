/*
 * Chooses where a disk cache lives and how large it is: a folder under the app's cache directory,
 * sized at 2% of that volume's total space and clamped to the given bounds.
 */
package com.mivavio.sellers.utils

import android.content.Context
import android.os.StatFs

import java.io.File

import kotlin.math.max
import kotlin.math.min

object NetworkUtils {
    private const val APP_CACHE = "app-cache"
    fun defaultCacheDir(context: Context): File {
        val applicationContext = context.applicationContext
        val cacheDir = applicationContext.cacheDir
        val cache = File(cacheDir, APP_CACHE)
        if (!cache.exists()) {
            cache.mkdirs()
        }
        return cache
    }

    /**
     * If StatFs rejects the path, the size stays at the minimum; for example, 10 GiB total gives
     * about 205 MiB before clamping.
     */
    fun calculateDiskCacheSize(dir: File, minDiskCacheSize: Long, maxDiskCacheSize: Long): Long {
        var size = minDiskCacheSize
        try {
            val statFs = StatFs(dir.absolutePath)

            val available = statFs.blockCount.toLong() * statFs.blockSize
            // Target 2% of the total space.
            size = available / 50

        } catch (ignored: IllegalArgumentException) {
        }

        /** clip to Min/Max value **/
        return max(min(size, maxDiskCacheSize), minDiskCacheSize)
    }

    fun mbToBytes(mbs: Long): Long {
        return mbs * 1024 * 1024
    }
}
