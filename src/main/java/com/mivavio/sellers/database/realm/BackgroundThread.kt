/*
 * A HandlerThread at background priority. Its looper runs Realm query flowables off the UI thread.
 */
package com.mivavio.sellers.database.realm

import android.os.HandlerThread
import android.os.Process.THREAD_PRIORITY_BACKGROUND

class BackgroundThread: HandlerThread("Scheduler-Realm-BackgroundThread", THREAD_PRIORITY_BACKGROUND)
