/*
 * Android helpers: an app cache directory created on demand, disk cache sizing from filesystem
 * size, memory figures from ActivityManager, rounding up to a multiple, a main-thread check and
 * megabyte-to-byte conversion.
 */
package com.mivavio.sellers.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.StatFs;

import java.io.File;

public class Utils {

  private static final String APP_CACHE = "app-cache";

  public static File defaultCacheDir(Context context) {
    File appCache = new File(context.getApplicationContext().getCacheDir(), APP_CACHE);
    if (!appCache.exists()) {
      appCache.mkdirs();
    }

    return appCache;
  }

  /**
   * Example: a 64 GB volume gives 2% of about 1.28 GB; with max 50 MB the result is 50 MB; if
   * StatFs throws, size stays at min.
   */
  public static long calculateDiskCacheSize(File dir, long minCacheSize, long maxCacheSize) {
    long size = minCacheSize;

    try {
      StatFs statFs = new StatFs(dir.getAbsolutePath());
      // getBlockCount counts all blocks, not free ones, so free space has no effect; the long cast
      // keeps the product from overflowing int.
      long available = (((long) statFs.getBlockCount()) * statFs.getBlockSize());
      // Target 2% of the total space.
      size = available / 50;
    } catch (IllegalArgumentException ignored) {
    }

    // Bound inside min/max size for disk cache.
    return Math.max(Math.min(size, maxCacheSize), minCacheSize);
  }

  public static long availableMemoryInMB(Context context) {
    ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
    // Integer division floors to whole megabytes.
    return memoryInfo.availMem / (1024 * 1024);
  }

  public static long availablePercentageMemory(Context context) {
    ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
    // Multiplying by 100 before dividing keeps the percent from flooring to zero: 1.5 GB free of 4
    // GB gives 37.
    return memoryInfo.availMem * 100 / memoryInfo.totalMem;
  }

  private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Fills the passed MemoryInfo in place rather than returning a new one.
    activityManager.getMemoryInfo(memoryInfo);

    return memoryInfo;
  }

  public static boolean isLowMemory(Context context) {
    return getMemoryInfo(context).lowMemory;
  }

  /**
   * Rounds up to the next multiple of range: (10, 4) gives 12, (8, 4) stays 8, and 0 gives range,
   * not 0; a range of 0 throws ArithmeticException.
   */
  public static int ceilToRange(int number, int range) {
    int mod = number % range;

    if (mod == 0 && number != 0) {
      return number;
    }

    return number + (range - mod);
  }

  public static boolean isMainThread() {
    // myLooper is null on threads without a Looper, so those report false.
    return Looper.getMainLooper() == Looper.myLooper();
  }

  public static long mbToBytes(long megaBytes) {
    // Computed in long, so values past int range do not wrap.
    return megaBytes * 1024 * 1024;
  }
}
